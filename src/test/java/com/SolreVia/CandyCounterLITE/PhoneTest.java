/*
 * Gives the test classes their shared steps: building TabsActivity, reaching a tab's child
 * activity by its tag, tapping grid tiles by position, pressing Back and Calculate, and checking
 * where the results tab sends the user. The helpers read and write the static fields of
 * TabsActivity directly, since the tabs keep their choices there.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone for the tests: it has an accelerometer, which the candy and jar tabs need, and each
 * test starts from a new TabsActivity, whose onStart resets the shared fields but for
 * READY_TO_CALCULATE, which is reset here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTest {
	@Before
	public void addAccelerometer() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// Static, so without this the value from an earlier test in the same run would carry over.
		TabsActivity.READY_TO_CALCULATE = false;
	}

	protected TabsActivity startTabs() {
		// setup runs create, start and resume, so the tab host is built when this returns.
		return Robolectric.buildActivity(TabsActivity.class).setup().get();
	}

	@SuppressWarnings("unchecked")
	protected <T extends Activity> T child(TabsActivity tabs, String tag) {
		// Tags are candyTypeTab, jarTypeTab, adjustJarTab and totalCandyTab; the result is null
		// for a tab whose activity has not been started yet.
		return (T) tabs.getLocalActivityManager().getActivity(tag);
	}

	/** Taps a tile of the candy or jar grid. */
	protected void tapTile(Activity gridTab, int position) {
		GridView grid = gridTab.findViewById(R.id.gridView1);
		// No view is passed, and the position doubles as the row id.
		grid.performItemClick(null, position, position);
	}

	/** Chooses MMs and the 32 oz mason jar and presses Calculate, which opens the results tab. */
	protected void calculateMmsInMasonJar(TabsActivity tabs) {
		tapTile(child(tabs, "candyTypeTab"), 0);
		tapTile(child(tabs, "jarTypeTab"), 0);
		pressCalculate(tabs);
	}

	protected void pressCalculate(TabsActivity tabs) {
		// Clicks the done button, which is Calculate, on the adjust tab's activity.
		child(tabs, "adjustJarTab").findViewById(R.id.done).performClick();
	}

	/** Chooses the results tab and checks the toast and the tab that it sends the user to. */
	protected void assertResultsTabSendsTo(TabHost host, String toast, int tab) {
		host.setCurrentTab(3);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals(tab, host.getCurrentTab());
	}

	/** Leaves a grid tab for the adjust tab and comes back: it listens for rotation only while shown. */
	protected void assertListensForRotationOnlyWhileShown(TabsActivity tabs, String tag, int tab) {
		TabHost host = tabs.getTabHost();
		host.setCurrentTab(tab);
		ShadowSensorManager sensors = shadowOf((SensorManager) child(tabs, tag)
				.getSystemService(Context.SENSOR_SERVICE));
		host.setCurrentTab(2);
		// Showing the adjust tab leaves no listener registered, and coming back registers exactly
		// one.
		assertEquals(0, sensors.getListeners().size());
		host.setCurrentTab(tab);
		assertEquals(1, sensors.getListeners().size());
	}

	protected void pressBack(Activity tab) {
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
