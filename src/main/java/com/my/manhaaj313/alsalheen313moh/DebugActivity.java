package com.my.manhaaj313.alsalheen313moh;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the stack trace that SketchApplication's crash handler sends in the extra "error".
 */
public class DebugActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView textview1 = new TextView(this);
		textview1.setText(getIntent().getStringExtra("error"));
		ScrollView scroll = new ScrollView(this);
		scroll.addView(textview1);
		setContentView(scroll);
	}
}
