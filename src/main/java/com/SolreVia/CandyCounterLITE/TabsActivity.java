/*
 * Hosts four tabs (candy type, jar type, adjust jar, results) and keeps the user's choices in
 * public static fields that the tab activities read and write. onCreate adds the tabs in a fixed
 * order, so the indices 0 to 3 used here and in ResultsTab depend on it. onStart resets the shared
 * choices on each start. onTabChanged hides the keyboard for AdjustJarTab's edit fields and turns
 * the user away from the results tab until a candy, a jar and a calculation are in place. The
 * options menu opens the instructions, FAQs and about screens by intent action.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;
import android.widget.Toast;

public class TabsActivity extends TabActivity implements TabHost.OnTabChangeListener {

	/**
	 * It is static so tab activities can switch tabs through it, as ResultsTab does. It stays null
	 * until onCreate runs.
	 */
	public static TabHost tabHost;

	public static String CANDY_TYPE = null;
	public static String JAR_TYPE = "Question Mark";
	public static String LENGTH_UNITS = "Inches";
	public static String VOLUME_UNITS = "Ounces";

	public static double VOLUME = 0, HEIGHT = 0, WIDTH = 0;
	public static int CANDY_TYPE_ID = R.drawable.questionmark_web;
	public static int JAR_TYPE_ID = R.drawable.questionmark_web;
	/**
	 * ResultsTab displays this only when it is 0 or more.
	 */
	public static int FINAL_ANSWER = 0;
	public static boolean READY_TO_CALCULATE = false;  //true = calculate button has been pressed

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);

		Resources res = getResources(); // Resource object to get Drawables
		tabHost = getTabHost(); // The activity TabHost
		TabHost.TabSpec spec; // Resusable TabSpec for each tab
		Intent intent; // Reusable Intent for each tab

		// Initialize a TabSpec for each tab and add it to the TabHost
		intent = new Intent().setClass(this, CandyTypeTab.class);
		// The order of addTab calls fixes the indices: 0 candy, 1 jar, 2 adjust jar, 3 results.
		spec = tabHost.newTabSpec("candyTypeTab")
				.setIndicator(" " , res.getDrawable(R.drawable.questionmark_web)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, JarTypeTab.class);
		spec = tabHost.newTabSpec("jarTypeTab")
				.setIndicator(" ", res.getDrawable(R.drawable.questionmark_web)).setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, AdjustJarTab.class);
		spec = tabHost.newTabSpec("adjustJarTab")
				.setIndicator(" ", res.getDrawable(R.drawable.volume_text_web)).setContent(intent);
		tabHost.addTab(spec);
		
		intent = new Intent().setClass(this, ResultsTab.class);
		spec = tabHost.newTabSpec("totalCandyTab")
		.setIndicator(" ", res.getDrawable(R.drawable.notepadlist)).setContent(intent);
		tabHost.addTab(spec);						

		tabHost.setOnTabChangedListener(this);
		tabHost.setCurrentTab(0);

	}	
	protected void onStart() {
		super.onStart();

		// Reset the shared state each time the activity starts
	    CANDY_TYPE_ID = R.drawable.questionmark_web;
	    JAR_TYPE_ID = R.drawable.questionmark_web;
	    FINAL_ANSWER = 0;
		JAR_TYPE = "Question Mark";
		// This becomes "Question Mark" here rather than null as at its declaration, and
		// onTabChanged treats both as no candy chosen.
		CANDY_TYPE = "Question Mark";
		VOLUME = 0;
		VOLUME_UNITS = "Ounces";
		HEIGHT = 0;
		WIDTH = 0;
		LENGTH_UNITS = "Inches";
	}
	
	public void onTabChanged(String tabID) {
		InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Each field is null-checked because AdjustJarTab may not have built its views yet.
		if (AdjustJarTab.etHeight != null)
			inputMethodManager.hideSoftInputFromWindow(AdjustJarTab.etHeight.getWindowToken(), 0);
		if (AdjustJarTab.etWidth != null)
			inputMethodManager.hideSoftInputFromWindow(AdjustJarTab.etWidth.getWindowToken(), 0);
		if (AdjustJarTab.etVolume != null)
			inputMethodManager.hideSoftInputFromWindow(AdjustJarTab.etVolume.getWindowToken(), 0);
		
		switch(tabHost.getCurrentTab()) {
		
			// Results tab: only reachable once candy, jar and calculation are done
			case 3:
				// The checks run in order: candy, then jar, then the calculate flag. For example,
				// with a candy chosen but no jar, the user gets the jar toast and is sent to tab
				// 1.
				if ((CANDY_TYPE == "Question Mark" || CANDY_TYPE == null) || (CANDY_TYPE_ID == R.drawable.questionmark_web)) {
					Toast.makeText(this,"Select a Candy Type",Toast.LENGTH_SHORT).show();
					tabHost.setCurrentTab(0);
				}
				else if ((JAR_TYPE == "Question Mark" || JAR_TYPE == null)) {
					Toast.makeText(this,"Select a Jar Type",Toast.LENGTH_SHORT).show();					
					tabHost.setCurrentTab(1);
				}
				else {
					// With candy and jar both set, the results tab stays open only after Calculate
					// has set READY_TO_CALCULATE.
					if (!READY_TO_CALCULATE) {
						Toast.makeText(this,"Press Calculate to Continue",Toast.LENGTH_SHORT).show();
						tabHost.setCurrentTab(2);
					}
				}
				break;
				
				
			default:
				break;
		}
	}
	/**
	 * Static accessors for the shared host, for callers outside this class.
	 */
	public static TabHost getMyTabHost() {
		return tabHost;
	}		
	public static void setMyTabHost(TabHost t) {
		tabHost = t;
	}	

	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// get menu inflater
		inflater.inflate(R.menu.cje_main_menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {

		// when any menu item is selected, each is determined and the appropriate
		// action is committed

		boolean retval = false;
		Intent intentToLaunch;
		
		// Each recognised item returns true. Any other id returns false without calling the
		// superclass.
		switch (item.getItemId()) {
		case R.id.menuInstructions:
			retval = true;
			// The screen is found by its action name, so each action needs a matching intent
			// filter for startActivity to succeed.
			intentToLaunch = new Intent(
					"com.SolreVia.CandyCounterLITE.INSTRUCTIONS");
			startActivity(intentToLaunch);
			break;

		case R.id.menuFAQs:
			retval = true;
			intentToLaunch = new Intent(
					"com.SolreVia.CandyCounterLITE.FAQS");
			startActivity(intentToLaunch);
			break;

		case R.id.menuAbout:
			retval = true;
			intentToLaunch = new Intent(
					"com.SolreVia.CandyCounterLITE.ABOUT");
			startActivity(intentToLaunch);
			break;

		default:
			retval = false;
			break;
		}
		return retval;
	}
}
