package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Tab for choosing a candy. A tap stores the choice in TabsActivity's static fields, rebuilds the
 * tabs so the first icon shows the candy, and moves to the jar tab.
 */
public class CandyTypeTab extends Activity {
	public Map<Integer, String> candyMap;
	public String[] candyTypesArray; //array to hold candy types
	public GridView gridview;
	public OrientationEventListener myOrientationEventListener;
	public boolean firstTime = true;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridmain);

		candyMap = new HashMap<Integer, String>();
		// Names are keyed by grid position. There are 11 names against 14 adapter images, so taps
		// on positions 11 to 13 leave CANDY_TYPE unchanged.
		candyTypesArray = new String[] { 
				"MMs",
				"Peanut MMs",
				"Tootsie Rolls",
				"Caramel Squares",
				"Candy Corn",
				"Candy Pumpkins",
				"Gum Balls Big",
				"Gum Balls Small",
				"Kisses",
				"Jolly Ranchers",
				"Pennies"
		};
		
		for (int i = 0; i < candyTypesArray.length; i++) {
			candyMap.put(i, candyTypesArray[i]);
		}
		
		gridview = (GridView) findViewById(R.id.gridView1);
		gridview.setAdapter(new CandyImageAdapter(this));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				// Scans every entry. The Integer key is unboxed for the == test, so keys match
				// position by value.
				for (Map.Entry<Integer, String> entry : candyMap.entrySet()) {
					if (entry.getKey() == position) {
						TabsActivity.CANDY_TYPE = entry.getValue(); //Update CANDY_TYPE
					}
				}
				// This must run before ResetTabs, which reads CANDY_TYPE_ID for the first tab's
				// icon.
				setCandyDrawableId(position); //Update DRAWABLE_ID
				ResetTabs(); //Update tabs with candy icon
				TabsActivity.tabHost.setCurrentTab(1); //Switch to next tab
			}
		});

	}

	private void setCandyDrawableId(int position) {
		// Positions 0 to 10 clear READY_TO_CALCULATE. Positions 11 and up leave it as it was.
		if (position < 11) {
			TabsActivity.READY_TO_CALCULATE = false;
		}

		switch (position) {
		case 0: TabsActivity.CANDY_TYPE_ID = R.drawable.mm_single; break;
		case 1: TabsActivity.CANDY_TYPE_ID = R.drawable.peanutmm_single; break;
		case 2: TabsActivity.CANDY_TYPE_ID = R.drawable.tootsieroll_single; break;
		case 3: TabsActivity.CANDY_TYPE_ID = R.drawable.caramel_single; break;
		case 4: TabsActivity.CANDY_TYPE_ID = R.drawable.candy_corn; break;
		case 5: TabsActivity.CANDY_TYPE_ID = R.drawable.candypumpkin_single; break;
		// Every position from 6 up opens the store page and shows the question-mark icon instead
		// of a candy.
		default: 
			linkToAndroidMarket();
			TabsActivity.CANDY_TYPE_ID = R.drawable.questionmark_web; 
			break;
		}
	}

	private void linkToAndroidMarket()
	{
		try {
			Uri marketUri = Uri.parse("http://market.android.com/details?id=com.SolreVia.CandyCounter");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			startActivity(marketIntent);
		} catch (ActivityNotFoundException anfe) {
			Log.d("LOGCAT", "Activity not found");
		}
	}

	/** Rebuild the tabs so their icons show the current candy and jar,
	 *  then store the tab host back in TabsActivity */
	protected void ResetTabs()
	{
		Resources res = getResources(); //resource object to get drawables

		TabHost tabHost = TabsActivity.getMyTabHost();

		// Tabs are re-added in the fixed order candy, jar, adjust, results. The setCurrentTab(1)
		// and setCurrentTab(2) calls elsewhere depend on that order.
		tabHost.clearAllTabs(); //clear all tabs for the UI update

		//Redraw the tabs and set them back to TabsActivity
		Intent intent = new Intent().setClass(this, CandyTypeTab.class);
		TabHost.TabSpec spec = tabHost.newTabSpec("candyTypeTab").setIndicator(" ", res.getDrawable(TabsActivity.CANDY_TYPE_ID)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, JarTypeTab.class);
		spec = tabHost.newTabSpec("jarTypeTab").setIndicator(" ", res.getDrawable(TabsActivity.JAR_TYPE_ID)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, AdjustJarTab.class);
		spec = tabHost.newTabSpec("adjustJarTab").setIndicator(" ", res.getDrawable(R.drawable.volume_text_web)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, ResultsTab.class);
		spec = tabHost.newTabSpec("totalCandyTab").setIndicator(" ", res.getDrawable(R.drawable.notepadlist)).setContent(intent);
		tabHost.addTab(spec);

		TabsActivity.setMyTabHost(tabHost); //set the new tabHost back into TabsActivity
	}

	/** Give the user an "are you sure?" message if they are about to
	 *  quit the program.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean result;
		switch (keyCode)
		{
		// Only a first press (repeat count 0) opens the dialog. Held-key repeats fall through to
		// default handling.
		case KeyEvent.KEYCODE_BACK: //Back pressed
			if (event.getRepeatCount() == 0) 
			{
				onBackPressed();
				result = true;
				break;
			}
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * The dialog cannot be dismissed with back, and only Yes finishes this activity.
	 */
	public void onBackPressed()
	{
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Are you sure you want to exit to the start screen?")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				//Stop the activity when Yes button is pressed
				CandyTypeTab.this.finish();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener()
		{
			//Do nothing when No button is pressed
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});

		AlertDialog alert = alt_bld.create();
		alert.show();
	}

	/**
	 * Returns the live map held by this activity.
	 */
	public Map<Integer, String> getMap()
	{
		return candyMap;
	}

	@Override
	protected void onResume()
	{
		// Allows rotation here according to the user's setting.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		super.onResume();
		//Get build version of the phone
		int SDK_INT = Build.VERSION.SDK_INT;
		
		//Below API 5, set the layout once on the first resume
		if (firstTime == true && SDK_INT < 5)
		{
			setLayout();
			firstTime = false;
		}
		
		// setLayout runs on every sensor reading the listener delivers, not only when the screen
		// actually rotates.
		myOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
			@Override
			public void onOrientationChanged(int orientation) {
				setLayout();
			}          		
		};

		if (myOrientationEventListener.canDetectOrientation() == true) {
			myOrientationEventListener.enable();
		} else {
			finish(); //if orientation unable to be detected, then finish activity
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// onResume makes a new listener each time, so this one stops here.
		myOrientationEventListener.disable();
	}

	/**Set the tab layout */
	private void setLayout() {		
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		// The grid gets the full display height minus the tab strip's height.
		height = height - TabsActivity.tabHost.getTabWidget().getHeight();
		
		// A result of exactly 0 falls back to 64 pixels.
		if (height == 0) {
			height = 64;
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		gridview.setLayoutParams(params);
	}
}
