/*
 * Runs the MMs and mason jar calculation, then checks the results text, that Back returns to the
 * adjust tab, and that the finish button finishes the tabs.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;

/** The results tab. */
public class ResultsTabTest extends PhoneTest {
	@Test
	public void showsTheCountAndBackOrFinishLeaveIt() {
		TabsActivity tabs = startTabs();
		TabHost host = tabs.getTabHost();
		calculateMmsInMasonJar(tabs);
		ResultsTab results = child(tabs, "totalCandyTab");
		assertEquals("913", ((TextView) results.findViewById(R.id.results)).getText().toString());

		pressBack(results);
		assertEquals(2, host.getCurrentTab());

		host.setCurrentTab(3);
		// Makes tabs the results tab's parent before the finish button is pressed.
		shadowOf(results).setParent(tabs);
		results.findViewById(R.id.finishbutton).performClick();
		assertTrue(tabs.isFinishing());
	}
}
