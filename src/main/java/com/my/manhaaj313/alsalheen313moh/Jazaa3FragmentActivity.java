/*
 * Shows a fixed list of 23 titled rows over a tiled background and opens a different screen
 * activity for each tapped row. onCreateView inflates the layout, then initialize binds the views
 * and attaches the click listener, and initializeLogic fills map_list and sets the adapter.
 * map_list is shared state: the adapter reads each row's text from it by position, and the click
 * listener writes the tapped row's title back into it before launching. Row position is the only
 * link between the list order and the activity that opens, so the two must stay aligned.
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

public class Jazaa3FragmentActivity extends Fragment {
	
	/**
	 * Scratch reference only; initializeLogic points it at a fresh HashMap for every row, so no
	 * two rows share one map.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	/**
	 * One map per row, each holding its title under the key "text_pp"; a row's index here equals
	 * its ListView position.
	 */
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	/**
	 * A single Intent is reused for every tap; only its target class is reset by setClass before
	 * each launch.
	 */
	private Intent intent = new Intent();
	
	private LinearLayout linear1;
	private ListView listview1;
	
	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		View _v = _inflater.inflate(R.layout.jazaa3_fragment, _container, false);
		// Must run before initializeLogic, which uses linear1 and listview1 as set here.
		initialize(_savedInstanceState, _v);
		initializeLogic();
		return _v;
	}
	
	private void initialize(Bundle _savedInstanceState, View _v) {
		linear1 = _v.findViewById(R.id.linear1);
		listview1 = _v.findViewById(R.id.listview1);
		
		// Each position from 0 to 22 rewrites that row's "text_pp" with the title initializeLogic
		// already gave it, then starts the matching activity. Position p opens Screen(p +
		// 13)Activity; for example, tapping the third row (position 2) opens Screen15Activity. The
		// checks are separate ifs, but only one can match a given position, and any position above
		// 22 does nothing.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() { public void onItemClick(AdapterView<?> _parent, View _row, final int _position, long _id) {
				if (_position == 0) {
					map_list.get(_position).put("text_pp", "كتاب التجارة");
					intent.setClass(getContext(), Screen13Activity.class);
					startActivity(intent);
				}
				if (_position == 1) {
					map_list.get(_position).put("text_pp", "كتاب الشفعة");
					intent.setClass(getContext(), Screen14Activity.class);
					startActivity(intent);
				}
				if (_position == 2) {
					map_list.get(_position).put("text_pp", "كتاب الاجارة");
					intent.setClass(getContext(), Screen15Activity.class);
					startActivity(intent);
				}
				if (_position == 3) {
					map_list.get(_position).put("text_pp", "كتاب المزارعة");
					intent.setClass(getContext(), Screen16Activity.class);
					startActivity(intent);
				}
				if (_position == 4) {
					map_list.get(_position).put("text_pp", "كتاب المساقاة");
					intent.setClass(getContext(), Screen17Activity.class);
					startActivity(intent);
				}
				if (_position == 5) {
					map_list.get(_position).put("text_pp", "كتاب الجعالة");
					intent.setClass(getContext(), Screen18Activity.class);
					startActivity(intent);
				}
				if (_position == 6) {
					map_list.get(_position).put("text_pp", "كتاب السبق والرماية");
					intent.setClass(getContext(), Screen19Activity.class);
					startActivity(intent);
				}
				if (_position == 7) {
					map_list.get(_position).put("text_pp", "كتاب الشركة");
					intent.setClass(getContext(), Screen20Activity.class);
					startActivity(intent);
				}
				if (_position == 8) {
					map_list.get(_position).put("text_pp", "كتاب المضاربة");
					intent.setClass(getContext(), Screen21Activity.class);
					startActivity(intent);
				}
				if (_position == 9) {
					map_list.get(_position).put("text_pp", "كتاب الوديعة");
					intent.setClass(getContext(), Screen22Activity.class);
					startActivity(intent);
				}
				if (_position == 10) {
					map_list.get(_position).put("text_pp", "كتاب العارية");
					intent.setClass(getContext(), Screen23Activity.class);
					startActivity(intent);
				}
				if (_position == 11) {
					map_list.get(_position).put("text_pp", "كتاب الدين والقرض");
					intent.setClass(getContext(), Screen24Activity.class);
					startActivity(intent);
				}
				if (_position == 12) {
					map_list.get(_position).put("text_pp", "كتاب الرهن");
					intent.setClass(getContext(), Screen25Activity.class);
					startActivity(intent);
				}
				if (_position == 13) {
					map_list.get(_position).put("text_pp", "كتاب الحجر");
					intent.setClass(getContext(), Screen26Activity.class);
					startActivity(intent);
				}
				if (_position == 14) {
					map_list.get(_position).put("text_pp", "كتاب الضمان");
					intent.setClass(getContext(), Screen27Activity.class);
					startActivity(intent);
				}
				if (_position == 15) {
					map_list.get(_position).put("text_pp", "كتاب الحوالة");
					intent.setClass(getContext(), Screen28Activity.class);
					startActivity(intent);
				}
				if (_position == 16) {
					map_list.get(_position).put("text_pp", "كتاب الكفالة");
					intent.setClass(getContext(), Screen29Activity.class);
					startActivity(intent);
				}
				if (_position == 17) {
					map_list.get(_position).put("text_pp", "كتاب الصلح");
					intent.setClass(getContext(), Screen30Activity.class);
					startActivity(intent);
				}
				if (_position == 18) {
					map_list.get(_position).put("text_pp", "كتاب الوكالة");
					intent.setClass(getContext(), Screen31Activity.class);
					startActivity(intent);
				}
				if (_position == 19) {
					map_list.get(_position).put("text_pp", "كتاب الهبة");
					intent.setClass(getContext(), Screen32Activity.class);
					startActivity(intent);
				}
				if (_position == 20) {
					map_list.get(_position).put("text_pp", "كتاب الوصية");
					intent.setClass(getContext(), Screen33Activity.class);
					startActivity(intent);
				}
				if (_position == 21) {
					map_list.get(_position).put("text_pp", "كتاب الوقف");
					intent.setClass(getContext(), Screen34Activity.class);
					startActivity(intent);
				}
				if (_position == 22) {
					// The last row, position 22, is the 23rd entry and opens Screen35Activity,
					// closing the p + 13 mapping.
					map_list.get(_position).put("text_pp", "ملحق الجزء الثالث");
					intent.setClass(getContext(), Screen35Activity.class);
					startActivity(intent);
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Both scrollbars are hidden and the overscroll glow is turned off, so the list shows only
		// its rows.
		listview1.setHorizontalScrollBarEnabled(false);
		listview1.setVerticalScrollBarEnabled(false);
		listview1.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The pattern bitmap is tiled in both directions behind linear1; if decoding or setup
		// throws, the exception is ignored and the default background stays.
		try {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pattern);
			BitmapDrawable patternDrawable = new BitmapDrawable(bitmap);
			patternDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			linear1.setBackgroundDrawable(patternDrawable);
		} catch (Exception ignored) {
			} 
		// The fragment outlives its view, so rows added for an earlier view are dropped first.
		map_list.clear();
		// Rows are appended in a fixed order that must match the position checks in the click
		// listener, or a tap would open the wrong screen.
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب التجارة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الشفعة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الاجارة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب المزارعة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب المساقاة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الجعالة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب السبق والرماية");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الشركة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب المضاربة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الوديعة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب العارية");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الدين والقرض");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الرهن");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الحجر");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الضمان");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الحوالة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الكفالة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الصلح");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الوكالة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الهبة");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الوصية");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الوقف");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "ملحق الجزء الثالث");
		map_list.add(map_var);
		// The adapter is given map_list itself, so the click listener's put calls change the same
		// maps the adapter reads.
		listview1.setAdapter(new Listview1Adapter(map_list));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Backs the list with a list of maps: the count is the list size, the item is the map at an
	 * index, and the id is the index.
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
			// Because the id equals the index, the _id passed to the click listener equals
			// _position.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// The inflater is looked up from the fragment's context on every call.
			LayoutInflater _inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused when offered, and a new one is inflated only when none
			// exists. With a null parent, the root's layout attributes are not turned into layout
			// params.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.time_p, null);
			}
			
			// This local linear1 is the row's own container and shadows the fragment field of the
			// same name.
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			
			// Reads from map_list rather than _data; both name the same list here. Every row has
			// "text_pp", so toString always has a value to convert.
			textview1.setText(map_list.get(_position).get("text_pp").toString());
			
			return _view;
		}
	}
}
