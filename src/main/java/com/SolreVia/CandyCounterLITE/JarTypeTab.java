/*
 * Shows the jar choices as a grid and records the chosen jar for the later tabs. Jar pictures sit
 * at even grid positions, each followed by its stats picture. A tap on an even position writes
 * that jar's icon, name, volume and size into TabsActivity's static fields, rebuilds the four tabs
 * so the jar tab shows the new icon, then moves to the third tab. onResume sizes the grid to the
 * screen and keeps it resized through an orientation listener, which onPause disables.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TabHost;

public class JarTypeTab extends Activity{
	public GridView gridview;
	public OrientationEventListener myOrientationEventListener;
	/**
	 * Lets onResume size the grid only on its first call; after that, sizing comes from the
	 * orientation listener.
	 */
	public boolean firstTime = true;
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridmain);
        
		gridview = (GridView) findViewById(R.id.gridView1);
        // JarImageAdapter holds 28 images in jar/stats pairs, so jar k sits at position 2k and its
        // stats at 2k+1.
        gridview.setAdapter(new JarImageAdapter(this));
        
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {        	
            	//Only the jar images (even positions) are selectable; odd positions are stats
            	int[] evenArray = new int[] {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26};
            	// An odd position matches no entry, so the tap is ignored. For an even position
            	// the jar fields are set before ResetTabs, because the rebuilt jar tab reads
            	// JAR_TYPE_ID for its icon.
            	for (int evenNum: evenArray)
            	{
            		if (position == evenNum)
            		{
		            	setJarDrawableId(position);
		            	ResetTabs(); //Update tabs with jar icon
		            	// After the rebuild the tabs are candy 0, jar 1, volume adjust 2 and
		            	// results 3, so index 2 opens AdjustJarTab.
		            	TabsActivity.tabHost.setCurrentTab(2); //Switch to next tab
            		}
            	}
            }
        });
    }
	
	@Override
	protected void onResume()
	{
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		super.onResume();
		
		if (firstTime == true)
    	{
	    	setLayout();
	    	firstTime = false;
    	}
		
		// A fresh listener is built on every resume and enabled only if the device can report
		// orientation; otherwise the activity finishes. Each orientation change recomputes the
		// grid size.
		myOrientationEventListener = new OrientationEventListener(this, 
		    	 SensorManager.SENSOR_DELAY_NORMAL) { 
		    	   @Override
		    	   public void onOrientationChanged(int orientation) {
		    	   	setLayout(); 
		    	   }          		
		    	};
		    	
		    	if (myOrientationEventListener.canDetectOrientation() == true)
		    	{
		    		myOrientationEventListener.enable();
		    	}
		    	else 
		    	{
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
	private void setLayout()
	{		
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		
		    // The grid fills the screen less the tab bar: an 800-pixel display with a 64-pixel tab
		    // bar gives a 736-pixel grid. If the tab bar has not been laid out yet, its height
		    // reads 0 and the grid takes the full display height.
		    height = height - TabsActivity.tabHost.getTabWidget().getHeight();
			LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(width, height);
			gridview.setLayoutParams(params);
	}
	
	/**
	 * Every case writes all seven jar fields, so no value from an earlier choice survives, and
	 * every case uses ounces and inches. For example, position 2 gives a 16 oz Mason jar 5.12
	 * inches high and 3.08 wide.
	 */
	private void setJarDrawableId(int position)
	{
		// Any new even choice clears READY_TO_CALCULATE. The click handler only passes even
		// positions 0 to 26, and all of them pass this test.
		if (position % 2 == 0 && position < 27)
		{
			TabsActivity.READY_TO_CALCULATE = false;
		}
		
		switch (position)
		{
		case 0:
			TabsActivity.JAR_TYPE_ID = R.drawable.masonjar_32oz;
			TabsActivity.JAR_TYPE = "Mason Jar - 32oz";
			TabsActivity.VOLUME = 32.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 6.89;
			TabsActivity.WIDTH = 3.66;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 2:
			TabsActivity.JAR_TYPE_ID = R.drawable.masonjar_16oz;
			TabsActivity.JAR_TYPE = "Mason Jar - 16oz";
			TabsActivity.VOLUME = 16.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 5.12;
			TabsActivity.WIDTH = 3.08;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 4:
			TabsActivity.JAR_TYPE_ID = R.drawable.masonjar_8oz;
			TabsActivity.JAR_TYPE = "Mason Jar - 8oz";
			TabsActivity.VOLUME = 8.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 3.56;
			TabsActivity.WIDTH = 2.81;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		// The cubic jar and the straight cylinder store 0.0 for volume, height and width, where
		// the other jars store fixed figures.
		case 6:
			TabsActivity.JAR_TYPE_ID = R.drawable.squarejar;
			TabsActivity.JAR_TYPE = "Cubic Jar";
			TabsActivity.VOLUME = 0.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 0.0;
			TabsActivity.WIDTH = 0.0;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 8:
			TabsActivity.JAR_TYPE_ID = R.drawable.cylinder_2;
			TabsActivity.JAR_TYPE = "Cylinder Jar (Straight)";
			TabsActivity.VOLUME = 0.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 0.0;
			TabsActivity.WIDTH = 0.0;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		//Round Fish bowls
		case 10: 
			TabsActivity.JAR_TYPE_ID = R.drawable.fishbowlround;
			TabsActivity.JAR_TYPE = "Round Fishbowl";
			TabsActivity.VOLUME = 384;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 9.5;
			TabsActivity.WIDTH = 10.75;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 12:
			TabsActivity.JAR_TYPE_ID = R.drawable.fishbowlround;
			TabsActivity.JAR_TYPE = "Round Fishbowl";
			TabsActivity.VOLUME = 192;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 7.75;
			TabsActivity.WIDTH = 8.75;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 14:
			TabsActivity.JAR_TYPE_ID = R.drawable.fishbowlround;
			TabsActivity.JAR_TYPE = "Round Fishbowl";
			TabsActivity.VOLUME = 128;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 7.0;
			TabsActivity.WIDTH = 7.75;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		//Flat Fish Bowls
		case 16:
			TabsActivity.JAR_TYPE_ID = R.drawable.fishbowl;
			TabsActivity.JAR_TYPE = "Flat Fishbowl";
			TabsActivity.VOLUME = 320;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 11.0;
			TabsActivity.WIDTH = 6.75;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 18:
			TabsActivity.JAR_TYPE_ID = R.drawable.fishbowl;
			TabsActivity.JAR_TYPE = "Flat Fishbowl";
			TabsActivity.VOLUME = 256;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 9.50;
			TabsActivity.WIDTH = 6.75;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 20:
			TabsActivity.JAR_TYPE_ID = R.drawable.fishbowl;
			TabsActivity.JAR_TYPE = "Flat Fishbowl";
			TabsActivity.VOLUME = 128;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 8.25;
			TabsActivity.WIDTH = 5.0;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		//Hexagon jars
		case 22:
			TabsActivity.JAR_TYPE_ID = R.drawable.hexagon;
			TabsActivity.JAR_TYPE = "Hex Jar";
			TabsActivity.VOLUME = 342;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 10.0;
			TabsActivity.WIDTH = 7.0;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 24:
			TabsActivity.JAR_TYPE_ID = R.drawable.hexagon;
			TabsActivity.JAR_TYPE = "Hex Jar";
			TabsActivity.VOLUME = 197;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 8.0;
			TabsActivity.WIDTH = 6.0;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		case 26:
			TabsActivity.JAR_TYPE_ID = R.drawable.hexagon;
			TabsActivity.JAR_TYPE = "Hex Jar";
			TabsActivity.VOLUME = 129.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 7.0;
			TabsActivity.WIDTH = 5.0;
			TabsActivity.LENGTH_UNITS = "Inches";
			break;
		// Reached for any position without a case, odd ones included; it stores the question-mark
		// icon with zero volume and size.
		default:
			TabsActivity.JAR_TYPE_ID = R.drawable.questionmark_web;
			TabsActivity.JAR_TYPE = "Question Mark";
			TabsActivity.VOLUME = 0.0;
			TabsActivity.VOLUME_UNITS = "Ounces";
			TabsActivity.HEIGHT = 0.0;
			TabsActivity.WIDTH = 0.0;
			TabsActivity.LENGTH_UNITS = "Inches";
		}
	}
	
	
	protected void ResetTabs()
	{
        Resources res = getResources(); //resource object to get drawables
        
        // Works on the TabHost held by TabsActivity: it clears it, adds the four tabs anew in a
        // fixed order, then stores it back. The first two icons come from CANDY_TYPE_ID and
        // JAR_TYPE_ID, so they reflect the latest choices.
        TabHost tabHost = TabsActivity.getMyTabHost();
        
        tabHost.setCurrentTab(0);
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
	
	/** Return to the candy tab if back is pressed */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean result;
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK: //Back pressed
				// Only the first back event is handled; it moves to the candy tab and is consumed.
				// A repeat skips the break, which sits inside the if, so it falls through to the
				// default and goes to the base class.
				if (event.getRepeatCount() == 0) 
			{
				TabsActivity.tabHost.setCurrentTab(0);
				result = true;
				break;
			}
			default:
				result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
