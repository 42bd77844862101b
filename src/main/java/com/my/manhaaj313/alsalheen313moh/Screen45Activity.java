package com.my.manhaaj313.alsalheen313moh;

import android.app.Activity;

/**
 * A chapter screen; the manifest gives it its chapter's name as its title.
 */
public class Screen45Activity extends Activity {
}
