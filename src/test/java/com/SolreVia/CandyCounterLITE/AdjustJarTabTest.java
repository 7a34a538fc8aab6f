/*
 * Drives the adjust tab reached from the jar grid and checks it through the static fields of
 * AdjustJarTab and TabsActivity. The chosen jar's size must fill the fields, and typing or
 * changing units must recompute and convert them. Calculate must count the candies or send the
 * user back to a missing step. Each test starts new tabs, picks a jar with tapTile and then reads
 * or writes the static EditTexts directly, so the order of showing tabs and typing matters.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Adjusting the jar, and the Calculate button. */
public class AdjustJarTabTest extends PhoneTest {
	/**
	 * Shows the jar tab first so its activity exists, then taps the 32 oz mason jar tile, which
	 * moves to the adjust tab, and returns that tab's activity.
	 */
	private AdjustJarTab adjustMasonJar(TabsActivity tabs) {
		tabs.getTabHost().setCurrentTab(1);
		tapTile(child(tabs, "jarTypeTab"), 0);
		return child(tabs, "adjustJarTab");
	}

	private static String text(int id, AdjustJarTab tab) {
		return ((Button) tab.findViewById(id)).getText().toString();
	}

	/**
	 * A field holding text that is not a number throws NumberFormatException, which fails the
	 * test.
	 */
	private static double value(EditText field) {
		return Double.parseDouble(field.getText().toString());
	}

	/** Lays out the tabs, then touches the middle of the view with a real DOWN and UP. */
	private static void touch(TabsActivity tabs, View view) {
		// Idling first lets layout run, so the location and size are real; without it the touch
		// would land at 0,0.
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// DOWN and UP share one time and one place, so the pair is a tap at the view's center.
		tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheChosenJarAndBackGoesToTheJarTab() {
		TabsActivity tabs = startTabs();
		AdjustJarTab adjust = adjustMasonJar(tabs);
		// The mason jar tile fills the fields with its preset, in inches and ounces.
		assertEquals("6.89", AdjustJarTab.etHeight.getText().toString());
		assertEquals("3.66", AdjustJarTab.etWidth.getText().toString());
		assertEquals("32.0", AdjustJarTab.etVolume.getText().toString());
		assertEquals("Inches", text(R.id.length, adjust));
		assertEquals("Ounces", text(R.id.jarVolumeButton, adjust));

		// Back on the adjust tab returns to the jar tab, index 1.
		pressBack(adjust);
		assertEquals(1, tabs.getTabHost().getCurrentTab());
	}

	@Test
	public void touchOutsideTheFocusedFieldHidesTheKeyboard() {
		TabsActivity tabs = startTabs();
		AdjustJarTab adjust = adjustMasonJar(tabs);
		InputMethodManager keyboard = (InputMethodManager) adjust
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Nothing is focused yet.
		touch(tabs, adjust.findViewById(R.id.jarVolumeButton));
		// With nothing focused the tap reaches the button, which steps the unit from Ounces to
		// Gallons.
		assertEquals("Gallons", text(R.id.jarVolumeButton, adjust));

		// Puts focus and the keyboard on the volume field and taps elsewhere: the tap still clicks
		// the button, and the keyboard hides.
		AdjustJarTab.etVolume.requestFocus();
		keyboard.showSoftInput(AdjustJarTab.etVolume, 0);
		touch(tabs, adjust.findViewById(R.id.jarVolumeButton));
		assertEquals("Quarts", text(R.id.jarVolumeButton, adjust));
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		keyboard.showSoftInput(AdjustJarTab.etVolume, 0);
		// A tap on the focused field itself leaves the keyboard shown.
		touch(tabs, AdjustJarTab.etVolume);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void typedSizeGivesEachJarShapeItsVolume() {
		TabsActivity tabs = startTabs();
		TabHost host = tabs.getTabHost();
		// Mason, straight cylinder, cube, round fishbowl, flat fishbowl and hex jar, each 4 in
		// wide and 10 in high, in ounces.
		int[] jars = {0, 8, 6, 10, 16, 22};
		// The mason jar and the straight cylinder give equal volumes, and so do the flat fishbowl
		// and the hex jar.
		double[] ounces = {65.3943, 65.3943, 82.2333, 41.0150, 164.5544, 164.5544};
		for (int i = 0; i < jars.length; i++) {
			host.setCurrentTab(1);
			tapTile(child(tabs, "jarTypeTab"), jars[i]);
			AdjustJarTab.etWidth.setText("4");
			AdjustJarTab.etHeight.setText("10");
			// The jar name is the failure message, so a mismatch names the shape; the same value
			// must reach both the shared VOLUME and the volume field.
			assertEquals(TabsActivity.JAR_TYPE, ounces[i], TabsActivity.VOLUME, 1e-4);
			assertEquals(ounces[i], value(AdjustJarTab.etVolume), 1e-4);
		}
	}

	@Test
	public void typingAfterComingBackRecomputesTheVolumeOnce() {
		TabsActivity tabs = startTabs();
		adjustMasonJar(tabs);
		// Leaving the adjust tab and showing it again must not add a second recomputation, so one
		// height change writes the volume exactly once.
		tabs.getTabHost().setCurrentTab(1);
		tabs.getTabHost().setCurrentTab(2);
		// One-element array because the anonymous watcher can only change the contents of a
		// captured variable.
		int[] volumeWrites = {0};
		AdjustJarTab.etVolume.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) {
				volumeWrites[0]++;
			}
		});
		AdjustJarTab.etHeight.setText("10");
		assertEquals(1, volumeWrites[0]);
	}

	@Test
	public void unitButtonsCycleAndConvertTheFields() {
		AdjustJarTab adjust = adjustMasonJar(startTabs());
		String[] lengths = {"Centimeters", "Credit Card", "Inches"};
		// Heights after each click: 6.89 in × 2.54 = 17.5006 cm, then Credit Card, then back to
		// 6.89 inches; each click converts from the previous unit.
		double[] heights = {17.5006, 2.0589, 6.89};
		for (int i = 0; i < lengths.length; i++) {
			adjust.findViewById(R.id.length).performClick();
			assertEquals(lengths[i], text(R.id.length, adjust));
			assertEquals(lengths[i], TabsActivity.LENGTH_UNITS);
			assertEquals(heights[i], value(AdjustJarTab.etHeight), 1e-4);
		}
		// The width is back at its preset within 1e-9 once the cycle returns to inches.
		assertEquals(3.66, value(AdjustJarTab.etWidth), 1e-9);

		String[] volumes = {"Gallons", "Quarts", "Cups", "Liters", "Ounces"};
		// For 32 oz: 0.25 gallon, 1 quart, 4 cups, about 0.9464 liter, then 32 ounces again.
		double[] amounts = {0.25, 1, 4, 0.9464, 32};
		for (int i = 0; i < volumes.length; i++) {
			adjust.findViewById(R.id.jarVolumeButton).performClick();
			assertEquals(volumes[i], text(R.id.jarVolumeButton, adjust));
			assertEquals(amounts[i], value(AdjustJarTab.etVolume), 1e-4);
			assertEquals(amounts[i], TabsActivity.VOLUME, 1e-4);
		}
	}

	@Test
	public void emptyFieldBecomesZeroAndSecondPeriodIsDropped() {
		adjustMasonJar(startTabs());
		// Clearing a field writes 0 back into it.
		AdjustJarTab.etHeight.setText("");
		assertEquals("0", AdjustJarTab.etHeight.getText().toString());
		// Only the first period is kept, so 1.2.5 reads 1.25, and WIDTH follows.
		AdjustJarTab.etWidth.setText("1.2.5");
		assertEquals("1.25", AdjustJarTab.etWidth.getText().toString());
		assertEquals(1.25, TabsActivity.WIDTH, 0);
	}

	@Test
	public void calculateCountsTheCandies() {
		TabsActivity tabs = startTabs();
		calculateMmsInMasonJar(tabs);
		// MMs in the 32 oz mason jar count as 913, and Calculate opens the results tab, index 3.
		assertEquals(913, TabsActivity.FINAL_ANSWER);
		assertEquals(3, tabs.getTabHost().getCurrentTab());
	}

	@Test
	public void calculateSendsTheUserToTheFirstMissingStep() {
		TabsActivity tabs = startTabs();
		TabHost host = tabs.getTabHost();
		host.setCurrentTab(2);
		// Calculate with no candy chosen shows a toast and goes to the candy tab; with a candy but
		// no jar it goes to the jar tab.
		pressCalculate(tabs);
		assertEquals("Select a Candy Type", ShadowToast.getTextOfLatestToast());
		assertEquals(0, host.getCurrentTab());

		tapTile(child(tabs, "candyTypeTab"), 0);
		host.setCurrentTab(2);
		pressCalculate(tabs);
		assertEquals("Select a Jar Type", ShadowToast.getTextOfLatestToast());
		assertEquals(1, host.getCurrentTab());
	}
}
