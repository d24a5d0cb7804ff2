package com.dradaza.coresmobile;

import android.app.Activity;

/** The launcher activity: its window takes the splash screen theme given in the manifest. */
public class MainActivity extends Activity {
}
