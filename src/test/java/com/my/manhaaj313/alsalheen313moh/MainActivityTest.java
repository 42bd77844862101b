/*
 * Drives the app as a user would. Before each test, the launcher intent is resolved against this
 * package, must name MainActivity, and is started. The tests then page the pager to each part,
 * take the ListView from that page's fragment, tap rows, and check which chapter screen the
 * started intent names and what title it opens with. The activity and pager fields are set fresh
 * for each test. Each test calls menu for a part before reading or tapping its rows, since menu
 * pages there and lets the fragment build its view.
 */
package com.my.manhaaj313.alsalheen313moh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start, each part's chapter menu and the chapter screens, through MainActivity's pager. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private MainActivity activity;
	private ViewPager pager;
	
	@Before
	public void startFromLauncher() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
		// setClassName makes the intent explicit, so open can load the activity class from its
		// component.
		activity = (MainActivity) open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
		pager = activity.findViewById(R.id.viewpager1);
	}
	
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startShowsPartsThreeToFiveAndWritesScreenshot() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SketchApplication);
		PagerAdapter adapter = pager.getAdapter();
		assertEquals(3, adapter.getCount());
		assertEquals("الجزء الثالث", adapter.getPageTitle(0));
		assertEquals("الجزء الرابع", adapter.getPageTitle(1));
		assertEquals("الجزء الخامس", adapter.getPageTitle(2));
		assertTrue(part(0) instanceof Jazaa3FragmentActivity);
		assertTrue(part(1) instanceof Jazaa4FragmentActivity);
		assertTrue(part(2) instanceof Jazaa5FragmentActivity);
		
		View screen = activity.getWindow().getDecorView();
		// Drawing needs a measured and laid-out view; exact 480 by 800 specs make the decor fill
		// the bitmap. The PNG goes under target relative to the working directory, and
		// FileOutputStream throws if that folder is missing.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
	
	@Test
	public void partThreeMenuOpensItsChapters() {
		ListView list = menu(0);
		// Rows map in order onto consecutive screens: row r opens Screen(13 + r), so row 22 opens
		// Screen35Activity.
		assertEquals(23, list.getAdapter().getCount());
		assertEquals("كتاب الشفعة", rowText(list, 1));
		assertTap(list, 0, Screen13Activity.class);
		assertTap(list, 22, Screen35Activity.class);
		// After its view is rebuilt, the list must hold the same 23 rows, no more and no fewer.
		assertEquals(23, reopened(0).getAdapter().getCount());
	}
	
	@Test
	public void partFourMenuOpensItsChaptersAndKeepsRowLabels() {
		ListView list = menu(1);
		// Part four continues the numbering at 36: row 5 gives 36 + 5 = 41 and row 12 gives 48.
		assertEquals(13, list.getAdapter().getCount());
		assertTap(list, 0, Screen36Activity.class);
		assertTap(list, 5, Screen41Activity.class);
		assertEquals("كتاب إحياء الأموات", rowText(list, 5));
		assertTap(list, 12, Screen48Activity.class);
		assertEquals(13, reopened(1).getAdapter().getCount());
	}
	
	@Test
	public void partFiveMenuOpensItsChapters() {
		ListView list = menu(2);
		// Part five's six rows open Screen49 to Screen54, with row 5 giving 49 + 5 = 54.
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("كتاب الحدود والتعزيرات", rowText(list, 2));
		assertTap(list, 0, Screen49Activity.class);
		assertTap(list, 5, Screen54Activity.class);
		assertEquals(6, reopened(2).getAdapter().getCount());
	}
	
	@Test
	public void everyChapterScreenOpensWithItsRowsTitle() throws Exception {
		for (int part = 0; part < 3; part++) {
			ListView list = menu(part);
			for (int row = 0; row < list.getAdapter().getCount(); row++) {
				String title = rowText(list, row);
				list.performItemClick(null, row, row);
				// getNextStartedActivity consumes the intent each tap starts; the screen opened
				// from it must carry the row's text as its title.
				assertEquals(title, open(shadowOf(activity).getNextStartedActivity()).getTitle().toString());
			}
		}
	}
	
	/** Starts the activity that the intent names, as Android would. */
	private static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}
	
	private Fragment part(int position) {
		// FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>";
		// null comes back for a page the adapter has not added yet.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager1 + ":" + position);
	}
	
	private ListView menu(int position) {
		pager.setCurrentItem(position);
		// Idling the main looper runs the pending paging and fragment work, so getView is not null
		// afterwards.
		shadowOf(Looper.getMainLooper()).idle();
		return part(position).getView().findViewById(R.id.listview1);
	}
	
	/** Detaches and attaches the part again, as the pager does when it pages away and back. */
	private ListView reopened(int position) {
		Fragment part = part(position);
		// commitNow runs each step at once, so the fragment's view is torn down and built again
		// before getView reads it.
		activity.getSupportFragmentManager().beginTransaction().detach(part).commitNow();
		activity.getSupportFragmentManager().beginTransaction().attach(part).commitNow();
		return part.getView().findViewById(R.id.listview1);
	}
	
	/** The row's text as the list draws it. */
	private static String rowText(ListView list, int row) {
		// Passing no convertView asks the adapter for a fresh row, so the text comes from its data
		// rather than a reused view.
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(R.id.textview1)).getText().toString();
	}
	
	private void assertTap(ListView list, int row, Class<?> screen) {
		list.performItemClick(null, row, row);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
	}
}
