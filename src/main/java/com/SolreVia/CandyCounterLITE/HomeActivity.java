/*
 * Start screen, held in portrait. Both buttons share one click handler that opens TabsActivity.
 * Tapping swaps the jar button's background to middle2, and onRestart swaps it back to middle when
 * the user returns to this screen.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class HomeActivity extends Activity implements View.OnClickListener
{
	private ImageButton startButtonText;
	private Button startButtonJar;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

		/* Force the screen into portrait mode */
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		startButtonText = (ImageButton) findViewById(R.id.startbutton_text);
		startButtonJar = (Button) findViewById(R.id.startbutton);

		startButtonText.setOnClickListener(this);
		startButtonJar.setOnClickListener(this);
	}

	@Override
	protected void onRestart() 
	{
		super.onRestart();
		// Undoes the pressed look set in onClick. This runs when the stopped activity is shown
		// again, not recreated, so onCreate does not reset it.
		startButtonJar.setBackgroundResource(R.drawable.middle);
	}

	@Override
	public void onClick(View v) 
	{
		//Switch from HomeActivity to TabsActivity class
		Intent newActivity = new Intent(v.getContext(), TabsActivity.class);
		startButtonJar.setBackgroundResource(R.drawable.middle2);
		startActivity(newActivity);
	}
}
