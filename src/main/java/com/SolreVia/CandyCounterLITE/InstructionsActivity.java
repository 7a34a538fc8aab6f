/*
 * Sets the instructions layout as the whole screen when created; it reads nothing from its intent
 * and keeps no state.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.os.Bundle;

/**
 * How to use the app. TabsActivity's options menu opens it with the action
 * com.SolreVia.CandyCounterLITE.INSTRUCTIONS.
 */
public class InstructionsActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions);
	}
}
