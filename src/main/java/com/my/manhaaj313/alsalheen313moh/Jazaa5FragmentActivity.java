/*
 * Shows six titled rows over a tiled pattern background and opens a separate screen for whichever
 * row is tapped. onCreateView inflates the layout, initialize binds the views and the click
 * listener, and initializeLogic fills map_list and attaches Listview1Adapter, which shows each
 * row's text_pp value. Rows and screens are linked only by index, so the order of titles in
 * initializeLogic must match the position checks.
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

public class Jazaa5FragmentActivity extends Fragment {
	
	private LinearLayout linear1;
	private ListView listview1;
	
	/**
	 * Scratch slot pointed at a fresh map for every row, so that each row keeps its own title.
	 */
	private HashMap<String, Object> map_var = new HashMap<>();
	private ArrayList<HashMap<String, Object>> map_list = new ArrayList<>();
	/**
	 * Shared Intent whose target is replaced by setClass on every tap.
	 */
	private Intent launchIntent = new Intent();
	
	@Override
	@NonNull
	public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _container, @Nullable Bundle _savedInstanceState) {
		// The view is not attached here, because the fragment manager adds it to the container.
		View _view = _inflater.inflate(R.layout.jazaa5_fragment, _container, false);
		// Binds linear1 and listview1 before initializeLogic uses them.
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
					// Position 0 opens Screen49Activity through to position 5, which opens
					// Screen54Activity. Each branch stores the title that row already holds, so
					// its label stays the same. Any other position does nothing.
					if (_position == 0) {
						map_list.get(_position).put("text_pp", "كتاب القضاء");
						launchIntent.setClass(getContext(), Screen49Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 1) {
						map_list.get(_position).put("text_pp", "كتاب الشهادات");
						launchIntent.setClass(getContext(), Screen50Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 2) {
						map_list.get(_position).put("text_pp", "كتاب الحدود والتعزيرات");
						launchIntent.setClass(getContext(), Screen51Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 3) {
						map_list.get(_position).put("text_pp", "كتاب القصاص");
						launchIntent.setClass(getContext(), Screen52Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 4) {
						map_list.get(_position).put("text_pp", "كتاب الديات");
						launchIntent.setClass(getContext(), Screen53Activity.class);
						
						startActivity(launchIntent);
					}
					if (_position == 5) {
						map_list.get(_position).put("text_pp", "ملحق الجزء الخامس");
						launchIntent.setClass(getContext(), Screen54Activity.class);
						
						startActivity(launchIntent);
					}
				}
			});
	}
	
	private void initializeLogic() {
		listview1.setHorizontalScrollBarEnabled(false);
		listview1.setVerticalScrollBarEnabled(false); listview1.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The pattern is tiled in both directions; if decoding fails, the exception is dropped and
		// linear1 keeps its default background.
		try {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pattern);
			BitmapDrawable bd = new BitmapDrawable(bitmap);
			bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			linear1.setBackgroundDrawable(bd);
		}catch(Exception e){}
		// The fragment outlives its view, so rows added for an earlier view are dropped first.
		map_list.clear();
		// The first map added is position 0 and the sixth is position 5, the range the click
		// listener handles.
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب القضاء");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الشهادات");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الحدود والتعزيرات");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب القصاص");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "كتاب الديات");
		map_list.add(map_var);
		map_var = new HashMap<>();
		map_var.put("text_pp", "ملحق الجزء الخامس");
		map_list.add(map_var);
		// The adapter wraps map_list directly, so its count is always the current size of
		// map_list.
		listview1.setAdapter(new Listview1Adapter(map_list));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * Builds each row from time_p and sets only textview1, leaving the layout's images as they
	 * are.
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
			// Returns the position as the id, so ids follow the row order.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Inflates only when the ListView offers no recycled row to reuse.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.time_p, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview2 = _view.findViewById(R.id.imageview2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			
			// Reads the row text from the fragment's map_list, the same list passed in as _data.
			textview1.setText(map_list.get(_position).get("text_pp").toString());
			
			return _view;
		}
	}
}
