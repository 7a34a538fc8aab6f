/*
 * Lets the user give a jar's width, height and volume in switchable units, keeps them in the
 * static fields of TabsActivity that the other tabs share, and turns the volume into a candy
 * count. onCreate binds the views. Each onResume reloads the values and unit names from
 * TabsActivity, rebuilds a snapshot array and attaches fresh text watchers. Editing width or
 * height recomputes the volume from the jar shape in TabsActivity.JAR_TYPE. The unit buttons cycle
 * through names from string arrays and convert the shown numbers from the snapshot. Done checks
 * that a candy and a jar are chosen, then converts the volume to liters, computes the count and
 * shows tab 3.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the click listener for all three buttons, so every button press goes through onClick's
 * switch on the view id.
 */
public class AdjustJarTab extends Activity implements View.OnClickListener {

	public String[] jarTypes;
	public CharSequence[] candyTypes; 
    public double answer;
    public double jarVolume;
	public ArrayList<CharSequence> selectedTypes = new ArrayList<CharSequence>();;
	/**
	 * Assigned in onCreate; the watchers, onClick and getJarVolume read and write these fields'
	 * text directly rather than the double fields below.
	 */
	public static EditText etVolume = null;
	public static EditText etWidth = null;
	public static EditText etHeight = null;
	public double width;
	public double volume;
	public double height;
	public String jarV;
	//Conversion Factor for measurements
	public double inchPerCentimeter = .393700787;
	/**
	 * Equal to 1/8.5, matching the 8.5 centimeters per credit card used by onClick's length
	 * conversions.
	 */
	public double creditPerCentimeter = .117647058823529;
	public double ouncePerLiter = 33.8140227;
	public double gallonPerLiter = .264172052;
	public double quartPerLiter = 1.05668821;
	public double cupPerLiter = 4.22675284;
	public double jarHeight;//instead of height
	public double jarLength;//instead of width
	public double vTotal; 
	/**
	 * Scratch values reset on every getJarVolume call from the current unit button texts.
	 */
	public double lFactor;
	public double vFactor;
	public Button lengthButton;
	public Button volumeButton;
	public Button doneButton;
	public String lengthButtonText;
	/**
	 * Index into R.array.lengthTypes of the shown length unit, cycling 0 to 2; setCorrectButtons
	 * maps Inches, Centimeters and Credit Card to 0, 1 and 2.
	 */
	public int lengthButtonClicks;
	/**
	 * True only while onClick writes converted lengths, so the width and height watchers skip
	 * their update block for those programmatic edits.
	 */
	public boolean lengthButtonHasBeenClicked;
	public String[] lengthTypes;
	public String[] volumeTypes;
	public String volumeButtonText;
    public double[] dataArray;
	/**
	 * Index 0 to 4 into R.array.volumeTypes, paired with Ounces, Gallons, Quarts, Cups and Liters
	 * by setCorrectButtons and onClick's conversion cases.
	 */
	public int volumeButtonClicks;
	public boolean volumeButtonHasBeenClicked;
	/**
	 * Each holds the value's text as loaded in onResume; a watcher does nothing while its field
	 * still reads exactly that text.
	 */
	public String heightTester;
	public String widthTester;
	public String volumeTester;
	public ImageView jType;
	
	/**
	 * Last stored width, height and volume plus the unit indexes they were entered in; the unit
	 * buttons convert from these slots, not from the field text.
	 */
	public double[] measurementValuesArray;
	/**
	 * Shared by all three watchers: handleTwoPeriods sets it in onTextChanged and the same edit's
	 * afterTextChanged reads it.
	 */
	public int periodCount = 0;
	/**
	 * Kept in fields so the next onResume can detach them before adding new ones.
	 */
	public TextWatcher heightWatcher, widthWatcher, volumeWatcher;
	
	
	/** Called by the framework when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.adjustjar);
        
        lengthButton = (Button)findViewById(R.id.length);
        lengthButton.setOnClickListener(this);
        
        volumeButton = (Button)findViewById(R.id.jarVolumeButton);
        volumeButton.setOnClickListener(this);
        
        doneButton = (Button)findViewById(R.id.done);
        doneButton.setOnClickListener(this);
        
        etWidth = (EditText)findViewById(R.id.jarwidthEditText);
        etHeight = (EditText)findViewById(R.id.jarheightEditText);
        etVolume = (EditText)findViewById(R.id.jarVolumeEditText);
        jType = (ImageView)findViewById(R.id.selectedJarType);
        jType.setBackgroundResource(R.drawable.measurelines);
   
        // Both flags start false so the watchers act on the user's own edits.
        lengthButtonHasBeenClicked = false;
        volumeButtonHasBeenClicked = false;
        
        // Five slots, laid out as in the notes below; onResume fills them before any watcher or
        // button can read them.
        measurementValuesArray = new double[5];
   
        //*Notes about Data Array
        // Width = 0
        // Height = 1
        // Volume = 2
        // Length Button Clicks = 3
        // Volume_Button_Clicks = 4
	}
	
	@Override
	protected void onResume() {
		   setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		   super.onResume();
		   // Drops the watchers that the last resume added, so each field keeps one.
		   etHeight.removeTextChangedListener(heightWatcher);
		   etWidth.removeTextChangedListener(widthWatcher);
		   etVolume.removeTextChangedListener(volumeWatcher);
		   
		  // A zero id is skipped, leaving the default background set in onCreate.
		  if(TabsActivity.JAR_TYPE_ID != 0){ 
			   jType.setImageResource(TabsActivity.JAR_TYPE_ID);
		   }
		  if (TabsActivity.JAR_TYPE.equals("Question Mark")){
				etWidth.setText("0");
				etHeight.setText("0");
				etVolume.setText("0");
			}
		   
		   // Must run before slots 3 and 4 are filled below, so lengthButtonClicks and
		   // volumeButtonClicks already hold the saved units.
		   setCorrectButtons();
		   
		   // TabsActivity is the source of the values, and the fields are refilled from it on each
		   // resume, overwriting the zeros set just above.
		   volume = TabsActivity.VOLUME;
		   height = TabsActivity.HEIGHT;
		   width = TabsActivity.WIDTH;
		   
           // Double.toString gives the same text as the concatenation below, e.g. 5.0 becomes
           // "5.0", so the watchers treat the loaded text as unchanged.
           volumeTester = Double.toString(volume);
           heightTester = Double.toString(height);
           widthTester = Double.toString(width);
		 
		   // The watchers were detached above and are attached only after this, so filling the
		   // fields here fires none of them.
		   etVolume.setText(volume + "");
		   etHeight.setText(height + "");
		   etWidth.setText(width + "");
		   
		   // Parsed back from the field text so the snapshot holds exactly what is shown.
		   Double etW = Double.parseDouble(etWidth.getText().toString());
		   Double etH = Double.parseDouble(etHeight.getText().toString());
		   Double etV = Double.parseDouble(etVolume.getText().toString());
		   
		   measurementValuesArray[0] = etW;
		   measurementValuesArray[1] = etH;
		   measurementValuesArray[2] = etV;
		   measurementValuesArray[3] = lengthButtonClicks;
		   measurementValuesArray[4] = volumeButtonClicks;
		   
		   // A height edit is cleaned of extra periods, stored in TabsActivity.HEIGHT and slot 1,
		   // and the volume is recomputed from both dimensions and written to the volume field.
		   etHeight.addTextChangedListener(heightWatcher = new TextWatcher() {
			   String heightInterimTest = "";
			   
                  @Override
                  public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
                	  
                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
                	  // Runs before afterTextChanged for the same edit, so heightInterimTest and
                	  // periodCount describe the text about to be handled.
                	  heightInterimTest = handleTwoPeriods(etHeight.getText().toString());
                	 
                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                	  
                	  // An emptied field becomes 0 and is selected, so the next key press replaces
                	  // it; this setText re-enters the watcher, which then handles the 0.
                	  if (etHeight.getText().toString().equals("")){
                		  etHeight.setText("0");
                		  etHeight.selectAll();
                	  }
                	 
                	  if(!heightTester.equals(etHeight.getText().toString())) {
                		  
                		  if (!lengthButtonHasBeenClicked){
                			  
                		      // With more than one period the cleaned copy replaces the text, e.g.
                		      // 1.2.3 becomes 1.23; the setText re-enters this watcher with a
                		      // single period.
                		      if (periodCount > 1){
                		    	  etHeight.setText(heightInterimTest);
                		    	 etHeight.setSelection(etHeight.getText().length());//set cursor to end if nec
                		      }	  
                			  
	                    	  Double etH = Double.parseDouble(etHeight.getText().toString());
	                    	  
	                          TabsActivity.HEIGHT = etH;
	                	 	   
	                    	  measurementValuesArray[1] = etH; 
	                    	  
	                    	  // Records the unit the new height was typed in, so a later length
	                    	  // click converts from the right unit.
	                    	  measurementValuesArray[3] = lengthButtonClicks;
	           	        	  // getJarVolume reads both fields' text, so the width is taken as it
	           	        	  // is currently shown.
	           	        	  TabsActivity.VOLUME = getJarVolume();//get volume based on dimensions and type of jar and units
	           	        	  // This setText fires the volume watcher, which stores the new volume
	           	        	  // and its unit index in slots 2 and 4.
	           	        	  etVolume.setText(TabsActivity.VOLUME + "");  
	           	        	  
                		  }
                	  }
                  }
                  
          });
			
			// Mirrors the height watcher, storing the width in slot 0 and TabsActivity.WIDTH.
			etWidth.addTextChangedListener(widthWatcher = new TextWatcher() {
				
				String widthInterimTest = "";

                  @Override
                  public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
                	  widthInterimTest = handleTwoPeriods(etWidth.getText().toString());
                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                	  
                	  if (etWidth.getText().toString().equals("")){
                		  etWidth.setText("0");
                		  etWidth.selectAll();
                	  }
                	  
                	  if(!widthTester.equals(etWidth.getText().toString())) {
                		  
                		  if (!lengthButtonHasBeenClicked){
                        	  
                		      if (periodCount > 1){
                		    	  etWidth.setText(widthInterimTest);
                		    	 etWidth.setSelection(etWidth.getText().length());//set cursor to end if nec
                		      }
                		      
                    	   	Double etW = Double.parseDouble(etWidth.getText().toString());
                    	   	
                        	measurementValuesArray[0] = etW;
                        	
                        	measurementValuesArray[3] = lengthButtonClicks;
                        	TabsActivity.WIDTH = etW;
                    	   	
                    	    TabsActivity.VOLUME = getJarVolume();//get volume based on dimensions and type of jar and units
                    	    etVolume.setText(TabsActivity.VOLUME + "");
                        }
                	  }
                  }
			});

	   	   // A typed volume is stored as entered and not checked against the dimensions; the next
	   	   // width or height edit overwrites it with a computed one.
	   	   etVolume.addTextChangedListener(volumeWatcher = new TextWatcher() {
			   
			    String volInterimTest = "";

                  @Override
                  public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
                	  
                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
                	  volInterimTest = handleTwoPeriods(etVolume.getText().toString());

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                	  if (etVolume.getText().toString().equals("")){
                		  etVolume.setText("0");
                		  etVolume.selectAll();
                	  }
                	  
                	  if(!volumeTester.equals(etVolume.getText().toString())) {
                	  
                		  // Skipped while onClick writes a converted volume, so slots 2 and 4 keep
                		  // the value and unit it was last entered in.
                		  if(!volumeButtonHasBeenClicked){
	                		  if (periodCount > 1){
	                    		    	etVolume.setText(volInterimTest);
	                    		    	 etVolume.setSelection(etVolume.getText().length());//set cursor to end if nec
	            		      }
	                		  
	                	    TabsActivity.VOLUME = Double.parseDouble(etVolume.getText().toString()); 
	                	    measurementValuesArray[2] = TabsActivity.VOLUME; 
	                	    
	                		measurementValuesArray[4] = volumeButtonClicks;
                		}
                	  }
                  }
    		   });

	}

	
	
	/**
	 * Converts both dimensions to centimeters, applies the formula for TabsActivity.JAR_TYPE to
	 * get cubic centimeters, then divides by 1000 and scales to the volume button's unit. Example:
	 * a straight cylinder 10 cm wide and 10 cm tall, in Liters, gives π × ((10 − .314)/2)² × 10 ≈
	 * 736.8 cm³, returned as about 0.737.
	 */
	private double getJarVolume(){ 
		
		double volume = 0.00000;
		String jarVolumeType = volumeButton.getText().toString();
		String jarLengthType = lengthButton.getText().toString();
		
		 Log.d("LOGCAT", "length Button's units is " + jarLengthType);
		
		// The button text must match these names exactly; any other text, Centimeters included,
		// leaves the lengths unscaled.
		if (jarLengthType.equals("Inches")){
			lFactor = inchPerCentimeter;
		}
		else if (jarLengthType.equals("Credit Card")){ 
			lFactor = creditPerCentimeter;
		}
		else{
			lFactor = 1;
		}
		
		// Also sets TabsActivity.VOLUME_UNITS to match the button on every width or height edit;
		// any unmatched text is treated as Liters.
		if (jarVolumeType.equals("Cups")){
			vFactor = cupPerLiter;
			TabsActivity.VOLUME_UNITS = "Cups";
		}
  		else if (jarVolumeType.equals("Quarts")){
  			vFactor = quartPerLiter;//conversion factor for Liters to Quarts
  			TabsActivity.VOLUME_UNITS = "Quarts";
  		}
  		else if (jarVolumeType.equals("Gallons")){
  			vFactor = gallonPerLiter;
  			TabsActivity.VOLUME_UNITS = "Gallons";
  		}
  		else if(jarVolumeType.equals("Ounces")){ 
  			vFactor = ouncePerLiter;
  			TabsActivity.VOLUME_UNITS = "Ounces";
  		}
		else{
			vFactor = 1;
			TabsActivity.VOLUME_UNITS = "Liters";
		}
  		
 		//VOLUME ALGORITHM
  		//Cylinders
  		//Cubic
  		//Hexagon 	

		double width = Double.parseDouble(etWidth.getText().toString())/lFactor;
		double height = Double.parseDouble(etHeight.getText().toString())/lFactor;
		double theVolume = 0;
		
		 // Each shape subtracts .314 from the dimensions it uses; a jar type matching none of
		 // these names leaves theVolume at 0, so the result is 0.
		 if (TabsActivity.JAR_TYPE.equals("Mason Jar - 32oz") || TabsActivity.JAR_TYPE.equals("Mason Jar - 16oz")
	        		|| TabsActivity.JAR_TYPE.equals("Mason Jar - 8oz")){
		        	
		  theVolume =  Math.PI * (Math.pow(((width-.314)/2),2)) * height;
		  
	     }
		 else if(TabsActivity.JAR_TYPE.equals("Cylinder Jar (Straight)")){
		        	theVolume =  Math.PI * (Math.pow(((width-.314)/2),2)) * height;
		 }
		 		 
		 else if (TabsActivity.JAR_TYPE.equals("Cubic Jar")){
			 theVolume = (Math.pow(width-.314,2)) * (height-.314);
		 }		 
		 
		 else if(TabsActivity.JAR_TYPE.equals("Round Fishbowl")){
			    theVolume =  Math.PI * (((height-.314)/2)) * (Math.pow((((width-.314)/2)),2.15));
		 }

		 else if(TabsActivity.JAR_TYPE.equals("Flat Fishbowl")){
			 // Here the roles swap: height sets the circular cross-section and width the length.
			 theVolume =  Math.PI * (Math.pow(((height-.314)/2),2)) * (width-.314);

		 }
		 
		 else if(TabsActivity.JAR_TYPE.equals("Hex Jar")){
			 theVolume =  Math.PI * (Math.pow(((height-.314)/2),2)) *(width-.314);

		 }

	  // Divides by 1000 cubic centimeters per liter, then vFactor converts liters to the button's
	  // unit, e.g. 0.737 L × 33.814 ≈ 24.9 ounces.
	  volume = (theVolume/1000) * vFactor; 
	  
	  return volume;
		
	}
	
	
	  @Override
	  protected void onRestart(){
		  // Runs before onResume when the activity comes back from stopped; the watchers from the
		  // last onResume are still attached, so these zeros can reach TabsActivity where the text
		  // differs from the tester strings.
		  super.onRestart();
			
		  TabsActivity.JAR_TYPE = "Question Mark";
		  	
			etVolume.setText("0");
			etHeight.setText("0");
			etWidth.setText("0");
	  }
	
	 /**
	  * Moves both unit buttons and their index counters to the units saved in TabsActivity; a name
	  * matching no branch leaves that button and counter as they were.
	  */
	 public void setCorrectButtons(){
		   
		  Log.d("LOGCAT", "volume units is " + TabsActivity.VOLUME_UNITS); 
		  if(TabsActivity.VOLUME_UNITS.equals("Ounces")){
		   
			    resetVolumeButton(0);
			    volumeButtonClicks = 0;
		   } 
		   else if(TabsActivity.VOLUME_UNITS.equals("Gallons")){
			    resetVolumeButton(1);
			    volumeButtonClicks = 1;
		   }
		   else if(TabsActivity.VOLUME_UNITS.equals("Quarts")){
			    resetVolumeButton(2);
			    volumeButtonClicks = 2;
		   }
		  else if(TabsActivity.VOLUME_UNITS.equals("Cups")){
			    resetVolumeButton(3);
			    volumeButtonClicks = 3;
		   } 
		   
		   else if(TabsActivity.VOLUME_UNITS.equals("Liters")){
			    resetVolumeButton(4);
			    volumeButtonClicks = 4;
		   }
		
		   if(TabsActivity.LENGTH_UNITS.equals("Inches")){
		   
			    resetLengthButton(0);
			    lengthButtonClicks = 0;
		   } 
		   else if(TabsActivity.LENGTH_UNITS.equals("Centimeters")){
			   
			    resetLengthButton(1);
			    lengthButtonClicks = 1;
		   }
		   else if(TabsActivity.LENGTH_UNITS.equals("Credit Card")){
			   
			   resetLengthButton(2);
			   lengthButtonClicks = 2;
		   } 
  }

	
		@Override
	    public void onClick(View v) {
			String gW;
			String gH;
			String gV;
		  
		  // Length and volume clicks advance a unit and convert the shown numbers; done checks the
		  // selections and computes the answer.
		  switch (v.getId()) {
		  
		  case R.id.length:
			  
			  //lengthButton is clicked
			
			    //reset unit button
			 if (lengthButtonClicks == 2){
				 lengthButtonClicks = 0;
			 }
			 else{
				 lengthButtonClicks++;
			 }
			 resetLengthButton(lengthButtonClicks);
			 
			 // Converts from the stored values and the unit in slot 3, not from the field text.
			 // Clicks leave these slots alone, so each click converts the last entered values from
			 // the unit they were entered in.
			 double nH = measurementValuesArray[1];
			 double nW = measurementValuesArray[0];

			 // When the new unit equals the stored one, no case matches and the values pass
			 // through unchanged.
			 Double fromHeight = nH;
			 Double fromWidth = nW;

			 if (measurementValuesArray[3] == 0){//if length units was in inches
				   // E.g. 10 inches gives 25.4 cm; dividing by 3.346456693 (8.5 / 2.54) gives
				   // about 2.99 credit cards.
				   switch(lengthButtonClicks){
				   case 1:
					   fromHeight = nH * 2.54;//to centimeters
					   fromWidth = nW * 2.54;//to centimeters
					   break;
				   case 2:
					   fromHeight = nH/3.346456693;//to credit cards
					   fromWidth = nW/3.346456693;//to credit cards
					   break;
               }
			 }
			 else if(measurementValuesArray[3] == 1){//from centimeters
				 switch(lengthButtonClicks){
				   case 0:
					   fromHeight = nH/2.54;//to inches
					   fromWidth = nW/2.54;//to inches
					   break;
				   case 2:
					   fromHeight = nH/8.5;//to credit cards
					   fromWidth = nW/8.5;//to credit cards
					   break;
				 }	   
			 }
			 
			 else if(measurementValuesArray[3] == 2){//from credit cards
				 switch(lengthButtonClicks){
				   case 0:
					   fromHeight = nH * 3.346456693;//to inches
					   fromWidth = nW * 3.346456693;//to inches
					   break;
				   case 1:
					   fromHeight = nH * 8.5;//to centimeters
					   fromWidth = nW * 8.5;//to centimeters
					   break;
				 }
			 }
			 
			 gH = Double.toString(fromHeight);
			 gW = Double.toString(fromWidth);

			 // Set around the setText calls so the watchers skip storing these converted values
			 // and recomputing the volume.
			 lengthButtonHasBeenClicked = true;
			 		 etWidth.setText(gW);
			  etHeight.setText(gH);
			  
			  lengthButtonHasBeenClicked = false;
			  
			  // Re-read from the fields so TabsActivity holds exactly the shown text and the new
			  // unit name.
			  TabsActivity.HEIGHT = Double.parseDouble(etHeight.getText().toString());
			  TabsActivity.WIDTH = Double.parseDouble(etWidth.getText().toString());
			  TabsActivity.LENGTH_UNITS = lengthButton.getText().toString();
			 
		   break;
		  case R.id.jarVolumeButton://volumeButton is clicked

				  //reset unit button
				 if (volumeButtonClicks == 4){
					 volumeButtonClicks = 0;
				 }
				 else{
					 volumeButtonClicks++;
				 }
				 resetVolumeButton(volumeButtonClicks);
				 
				 // As with lengths, converts from slot 2 in the unit stored in slot 4, so repeated
				 // clicks don't compound rounding.
				 double nV = measurementValuesArray[2];
				 Double fromVolume = nV; 
				 
				 // E.g. 64 ounces to gallons is 64 / 128 = 0.5; from quarts, 2 × .946352946 ≈
				 // 1.893 liters.
				 if (measurementValuesArray[4] == 0){//if volume units was in ounces
					   switch(volumeButtonClicks){
					   case 0:
						   fromVolume = nV;//to ounces
						   break;
					   case 1:
						   fromVolume = nV/128;//to gallons
						   break;
					   case 2:
						   fromVolume = nV/32;//to quarts
						   break;
					   case 3:
						   fromVolume = nV/8;//to cups
						   break;
					   case 4:
						   fromVolume = nV/ouncePerLiter;//to liters
						   break;
					   }
					   
				 }
				 else if(measurementValuesArray[4] == 1){//from gallons
					 switch(volumeButtonClicks){
					   case 0:
						   fromVolume = nV * 128;//to ounces
						   break;
					   case 1:
						   fromVolume = nV;//to gallons
						   break;
					   case 2:
						   fromVolume = nV * 4;//to quarts
						   break;
					   case 3:
						   fromVolume = nV * 16;//to cups
						   break;
					   case 4:
						   fromVolume = nV * 3.78541178;//to liters
						   break;
					 }				
					 
				 }
				 
              else if(measurementValuesArray[4] == 2){//from quarts
				  
            	  switch(volumeButtonClicks){
   					   case 0:
   						   fromVolume = nV * 32;//to ounces
   						   break;
   					   case 1:
   						   fromVolume = nV/4;//to gallons
   						   break;
   					   case 2:
   						   fromVolume = nV;//to quarts
   						   break;
   					   case 3:
   						   fromVolume = nV * 4;//to cups
   						   break;
   					   case 4:
   						   fromVolume = nV * .946352946;// to liters
   						   break;
   					 }				
            	  
              }
              
              else if(measurementValuesArray[4] == 3){//from cups
            	  switch(volumeButtonClicks){
 					   case 0:
 						   fromVolume = nV * 8;//to ounces
 						   break;
 					   case 1:
 						   fromVolume = nV/16;//togallons
 						   break;
 					   case 2:
 						   fromVolume = nV/4;//to quarts
 						   break;
 					   case 3:
 						   fromVolume = nV;//to cups
 						   break;
 					   case 4:
 						   fromVolume = nV/cupPerLiter;//to liters
 						   break;

 					 }				
            	  
              }
              
             else if(measurementValuesArray[4] == 4){//from liters
            	  switch(volumeButtonClicks){
  					   case 0:
  						   fromVolume = nV * ouncePerLiter;//to ounces
  						   break;
  					   case 1:
  						   fromVolume = nV/3.78541178;//to gallons
  						   break;
  					   case 2:
  						   fromVolume = nV/.946352946;//to quarts
  						   break;
  					   case 3:
  						   fromVolume = nV * cupPerLiter;//to cups
  						   break;
  					   case 4:
  						   fromVolume = nV;//to liters
  						   break;

  					 }				
            	  
              }
					 
					 gV = Double.toString(fromVolume);
		  
	                // Keeps the volume watcher from overwriting slots 2 and 4 with the converted
	                // value.
	                volumeButtonHasBeenClicked = true;
	                etVolume.setText(gV);
	                volumeButtonHasBeenClicked = false;
		
	                TabsActivity.VOLUME = Double.parseDouble(etVolume.getText().toString()); 
	                TabsActivity.VOLUME_UNITS = volumeButton.getText().toString(); 
		  
	    	break;
		  
		  case R.id.done:
			  
			  // Sends the user to tab 0 when no candy is chosen or to tab 1 when no jar is chosen,
			  // with a toast; only with both set does it flag the calculation and call Finished.
			  if (TabsActivity.CANDY_TYPE == "Question Mark" || TabsActivity.CANDY_TYPE == null || TabsActivity.CANDY_TYPE_ID == R.drawable.questionmark_web){
				  Toast.makeText(this, "Select a Candy Type", Toast.LENGTH_SHORT).show();
				  TabsActivity.tabHost.setCurrentTab(0);
			  }
			  else if (TabsActivity.JAR_TYPE == "Question Mark" || TabsActivity.JAR_TYPE == null){
				  Toast.makeText(this, "Select a Jar Type", Toast.LENGTH_SHORT).show();
				  TabsActivity.tabHost.setCurrentTab(1);
			  }
			  else{	 
				  TabsActivity.READY_TO_CALCULATE = true;
				  Finished();
			  }
			  break;
			  
			  default:
				  break;
		  }
		
		}
		
		/**
		 * Converts the volume to liters, computes the candy count and shows the result tab
		 */
		private void Finished(){
			
			double finalV = 0;
			
			// Each performClick advances the volume index by one and wraps after 4, so at most
			// four clicks reach Liters (index 4), each converting from the stored volume.
			while (volumeButtonClicks != 4){//while volume button is not reset to Liters
				volumeButton.performClick();
				
				Log.d("LOGCAT", "volume button text is " + volumeButton.getText().toString());
			}
				
			finalV = Double.parseDouble(etVolume.getText().toString());
			
			// One more click wraps the index from 4 to 0, so the field, button and TabsActivity
			// end up in ounces.
			volumeButton.performClick();
			
			TabsActivity.VOLUME = Double.parseDouble(etVolume.getText().toString()); 
            TabsActivity.VOLUME_UNITS = volumeButton.getText().toString();
			
            // Saves the shown dimensions and length unit so the other tabs see the final state.
            TabsActivity.HEIGHT = Double.parseDouble(etHeight.getText().toString());
            TabsActivity.WIDTH = Double.parseDouble(etWidth.getText().toString());
            TabsActivity.LENGTH_UNITS = lengthButton.getText().toString();
	    		
			// Each branch turns liters into cubic centimeters (× 1000) and scales by two per-candy
			// constants; e.g. 1 liter with mm_single gives 1000 × .6663 / .69 ≈ 965.7.
			if (TabsActivity.CANDY_TYPE_ID == R.drawable.mm_single){
				answer = finalV*1000*.6663/.69;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.peanutmm_single){
			    answer = (finalV*1000*.6036/2.020202);
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.tootsieroll_single){
			    answer = finalV*1000*.5711/3.1606;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.candy_corn){
				answer = finalV*1000*.6078/1.5385;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.candypumpkin_single){
				answer = finalV*1000*.5842/3.6735;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.gumball_large_single){
				answer = finalV*1000*.666/7.0568;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.gumball_small_group){
				answer = finalV*1000*.67/1.4155;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.caramel_single){
				answer = finalV*1000*.6238/5.4667;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.penny_single){
				answer = finalV*1000*.609/.408181973;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.kiss_single){
				answer = finalV*1000*.5699/3.9700;
			}
			else if (TabsActivity.CANDY_TYPE_ID == R.drawable.jolly_single){
				answer = finalV*1000*.5232/4.5455;
			}
			else{
				TabsActivity.tabHost.setCurrentTab(0);//Error Catch
			}
			
			// The cast truncates toward zero, so 965.7 becomes 965.
			TabsActivity.FINAL_ANSWER = (int) answer;
			
			TabsActivity.tabHost.setCurrentTab(3);
		}
		
		private void resetVolumeButton(int volButtonClicks){
			
			// Loads the unit names from resources on each call; the index must lie within the
			// array, or get throws.
			volumeTypes = getResources().getStringArray(R.array.volumeTypes);
			List<String> volumeTypesList = Arrays.asList(volumeTypes);
            String volumeButtonText = volumeTypesList.get(volButtonClicks);
		
            volumeButton.setText(volumeButtonText);
		}
		
		
		private void resetLengthButton(int lenButtonClicks){
			
			// Same lookup for length names; valid indexes are those of R.array.lengthTypes.
			lengthTypes = getResources().getStringArray(R.array.lengthTypes);
			List<String> lengthTypesList = Arrays.asList(lengthTypes);
            String lengthButtonText = lengthTypesList.get(lenButtonClicks);
		
            lengthButton.setText(lengthButtonText);
		}
		


		/**
		 * Hides the soft keyboard when the user touches outside of the focused view.
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent event) {
	        // The views handle the touch first, and their result is returned unchanged; hiding the
	        // keyboard is only a side effect.
	        boolean ret = super.dispatchTouchEvent(event);

	        View w = getCurrentFocus();
	        if (w == null) {
	            return ret; // nothing is focused, so there is no field to measure the touch against
	        }

	        int scrcoords[] = new int[2];
	        w.getLocationOnScreen(scrcoords);
	        // Shifts the raw screen point into the focused view's parent coordinates so it can be
	        // compared with getLeft, getRight, getTop and getBottom.
	        float x = event.getRawX() + w.getLeft() - scrcoords[0];
	        float y = event.getRawY() + w.getTop() - scrcoords[1];
	        // Acts only when the finger lifts outside the focused view's bounds.
	        if (event.getAction() == MotionEvent.ACTION_UP 
	         && (x < w.getLeft() || x >= w.getRight() 
	          || y < w.getTop() || y > w.getBottom()) ) {
	     
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);

                }
	        
	       return ret;
	    }
		
	//back button switches to the jar tab
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
	                boolean handled = false;
	                // Only the first back event, with no repeat, is taken; it switches to tab 1
	                // instead of leaving, and every other key gets the default handling.
	                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
	                		TabsActivity.tabHost.setCurrentTab(1);
	                        handled = true;
	                }
	                if (!handled) {
	                        handled = super.onKeyDown(keyCode, event); //continue to the usual onKeyDown processing
	                }
	                return handled;
	        }
		    
		    /**
		     * Returns s with every period after the first removed and leaves the total count in
		     * periodCount for the watchers; e.g. 1.2.3 counts 2 and returns 1.23.
		     */
		    public String handleTwoPeriods(String s){
		    	
		    	periodCount = 0;
		    	
		    	for (int i = 0; i < s.length(); i++){
		    		
		    		if (s.charAt(i) == '.'){
		    			periodCount++;
		    			// A lone period becomes 0., which Double.parseDouble accepts, and
		    			// periodCount is forced to 2 so the watcher writes that text back.
		    			if (s.length() == 1){
		    				Log.d("LOGCAT", "RETURNING 0");
		    				periodCount = 2;//catch the return just in case
		    				return "0.";
		    			}
		    		}
		    		// Removal shifts later characters left, so the decrement makes the loop
		    		// recheck the same index.
		    		if (periodCount > 1 && s.charAt(i) == '.'){
		    			s = removeCharAt(s, i);
		    			i--; // the next character has moved into this index
		    		}
		    	}
		    	
		    	return s;
		    }
		    
		    public static String removeCharAt(String s, int pos) {
		        // Requires 0 ≤ pos < s.length(); the buffer is sized for the one-shorter result.
		        StringBuffer buf = new StringBuffer( s.length() - 1 );
		        buf.append( s.substring(0,pos) ).append( s.substring(pos+1) );
		        return buf.toString();
		    }

}
