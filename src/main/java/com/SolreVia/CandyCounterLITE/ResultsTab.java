/*
 * Shows the final candy count on the last tab and lets the user leave it in two ways. The count is
 * read from the shared TabsActivity.FINAL_ANSWER every time the tab resumes. The Finish button
 * closes the whole tabbed screen. The back key moves the host to tab index 2 instead of leaving.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ResultsTab extends Activity {
	private Button finishButton;
	private TextView tvResults;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results);
         
        // Find the views
        finishButton = (Button) findViewById(R.id.finishbutton);                
        tvResults = (TextView) findViewById(R.id.results);
        
        // getParent() is the TabsActivity hosting this tab, so finishing it closes every tab, not
        // just this one.
        finishButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// Close the hosting tab activity
			ResultsTab.this.getParent().finish();
			}
		});		
	}
	protected void onResume() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
        // The text is cleared first, so a negative FINAL_ANSWER leaves the field empty instead of
        // showing an older value.
        tvResults.setText("");
		if (TabsActivity.FINAL_ANSWER >= 0) {
			tvResults.setText(""+TabsActivity.FINAL_ANSWER);
		}
	}
      @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      
      // A repeat count of 0 matches only the first press, so auto-repeated back events fall
      // through to the default handling.
      if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
          // Consume the back key and return to the adjust jar tab
       Log.d("LOGCAT","something");
       TabsActivity.tabHost.setCurrentTab(2);
       return true;
      }
      return super.onKeyDown(keyCode, event);
  }


}
