/*
 * Shows thirteen titled rows over a tiled pattern background and opens a separate screen for
 * whichever row is tapped. onCreateView inflates the layout, initialize binds the views and the
 * click listener, and initializeLogic fills map_list and attaches Listview1Adapter, which shows
 * each row's text_pp value. A row is tied to its screen only by index, so the order in which
 * initializeLogic adds titles must match the position checks in the click listener.
 */
package com.my.manhaaj313.alsalheen313moh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

public class Jazaa4FragmentActivity extends Fragment {
	
	private LinearLayout linear1;
	private ListView listview1;
	
	/**
	 * Scratch slot for building rows: it is pointed at a fresh map before each title, because
	 * reusing one map would leave every row holding the same entry and showing the last title.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	/**
	 * Row data shared by the adapter and the click listener; each map holds one title under the
	 * key text_pp.
	 */
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	/**
	 * One Intent reused for every tap; setClass replaces the previous target before each launch.
	 */
	private Intent launchIntent = new Intent();
	
	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View _view = _inflater.inflate(R.layout.jazaa4_fragment, _container, false);
		// Must run before initializeLogic, which uses the linear1 and listview1 references found
		// here.
		initialize(_savedInstanceState, _view);
		initializeLogic();
		return _view;
	}
	
	private void initialize(Bundle _savedInstanceState, View _view) {
		linear1 = _view.findViewById(R.id.linear1);
		listview1 = _view.findViewById(R.id.listview1);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> _parent, View _row, final int _position, long _id)
				
				{
					// Positions map one to one onto screens: 0 opens Screen36Activity, and so on
					// up to 12, which opens Screen48Activity. Each branch writes the same title
					// that initializeLogic gave that row, so the label does not change. A position
					// with no branch does nothing.
					if (_position == 0) {
						map_list.get(_position).put("text_pp", "كتاب النكاح وتوابعه");
						launchIntent.setClass(getContext(), Screen36Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 1) {
						map_list.get(_position).put("text_pp", "كتاب الطلاق وتوابعه");
						launchIntent.setClass(getContext(), Screen37Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 2) {
						map_list.get(_position).put("text_pp", "كتاب العتق");
						launchIntent.setClass(getContext(), Screen38Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 3) {
						map_list.get(_position).put("text_pp", "كتاب اللقطة");
						launchIntent.setClass(getContext(), Screen39Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 4) {
						map_list.get(_position).put("text_pp", "كتاب الغصب");
						launchIntent.setClass(getContext(), Screen40Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 5) {
						map_list.get(_position).put("text_pp", "كتاب إحياء الأموات");
						launchIntent.setClass(getContext(), Screen41Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 6) {
						map_list.get(_position).put("text_pp", "كتاب المشتركات");
						launchIntent.setClass(getContext(), Screen42Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 7) {
						map_list.get(_position).put("text_pp", "كتاب النذر وتوابعه");
						launchIntent.setClass(getContext(), Screen43Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 8) {
						map_list.get(_position).put("text_pp", "كتاب الكفارات");
						launchIntent.setClass(getContext(), Screen44Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 9) {
						map_list.get(_position).put("text_pp", "كتاب الصيد والذباحة");
						launchIntent.setClass(getContext(), Screen45Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 10) {
						map_list.get(_position).put("text_pp", "كتاب الأطعمة والأشربة");
						launchIntent.setClass(getContext(), Screen46Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 11) {
						map_list.get(_position).put("text_pp", "كتاب الميراث");
						launchIntent.setClass(getContext(), Screen47Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 12) {
						map_list.get(_position).put("text_pp", "ملحق الجزء الرابع");
						launchIntent.setClass(getContext(), Screen48Activity.class);
						
						startActivity(launchIntent);
					}
				}
			});
	}
	
	private void initializeLogic() {
		// Hides both scroll bars and the overscroll glow on the list.
		listview1.setHorizontalScrollBarEnabled(false);
		listview1.setVerticalScrollBarEnabled(false); listview1.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The pattern image is tiled with REPEAT on both axes so a small bitmap covers linear1 at
		// any size; if decoding throws, linear1 keeps its default background and the list is still
		// built.
		try {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pattern);
			BitmapDrawable bd = new BitmapDrawable(bitmap);
			bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			linear1.setBackgroundDrawable(bd);
		}catch(Exception e){}
		// The fragment outlives its view, so rows added for an earlier view are dropped first.
		map_list.clear();
		// Adding order fixes each row's position: the first map becomes position 0 and the
		// thirteenth position 12, matching the click branches.
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب النكاح وتوابعه");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الطلاق وتوابعه");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب العتق");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب اللقطة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الغصب");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب إحياء الأموات");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب المشتركات");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب النذر وتوابعه");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الكفارات");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الصيد والذباحة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الأطعمة والأشربة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الميراث");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "ملحق الجزء الرابع");
		map_list.add(map_var);
		// The adapter keeps a reference to map_list itself rather than a copy made here, so
		// refilling map_list changes what it shows.
		listview1.setAdapter(new Listview1Adapter(map_list));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * Turns each map in the list into a row built from the time_p layout, setting only its
	 * textview1 text.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row's id is its position, so ids stay meaningful only while the row order is
			// fixed.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row passed in by the ListView is reused, and a new one is inflated only
			// when none is offered.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.time_p, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			
			// Reads from the fragment's map_list, which is the same list held in _data; a row
			// lacking text_pp would throw a NullPointerException at toString.
			textview1.setText(map_list.get(_position).get("text_pp").toString());
			
			return _view;
		}
	}
}
