package com.my.manhaaj313.alsalheen313moh;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The launcher screen: a pager over the chapter menus of parts three, four and five, each page
 * titled with its part's name in the title strip at the top.
 */
public class MainActivity extends FragmentActivity {
	
	private ViewPager viewpager1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		viewpager1 = findViewById(R.id.viewpager1);
		// Keeps all three pages alive, so each part's menu keeps its scroll place when paged back to.
		viewpager1.setOffscreenPageLimit(2);
		viewpager1.setAdapter(new PartsAdapter(getSupportFragmentManager()));
	}
	
	public class PartsAdapter extends FragmentPagerAdapter {
		
		private final String[] titles = {"الجزء الثالث", "الجزء الرابع", "الجزء الخامس"};
		
		public PartsAdapter(FragmentManager _manager) {
			super(_manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}
		
		@Override
		public int getCount() {
			return titles.length;
		}
		
		@Override
		public CharSequence getPageTitle(int _position) {
			return titles[_position];
		}
		
		@Override
		@NonNull
		public Fragment getItem(int _position) {
			if (_position == 0) {
				return new Jazaa3FragmentActivity();
			}
			if (_position == 1) {
				return new Jazaa4FragmentActivity();
			}
			return new Jazaa5FragmentActivity();
		}
	}
}
