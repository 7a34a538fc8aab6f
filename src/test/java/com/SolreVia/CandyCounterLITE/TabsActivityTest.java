/*
 * Checks that the tab host has four tabs and opens on the candy tab. Until candy and jar are
 * chosen, the results tab must send the user to each missing step in turn.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;

import android.widget.TabHost;

import org.junit.Test;

/** The tab host opens on the candy tab and bars the results tab until each step is done. */
public class TabsActivityTest extends PhoneTest {
	@Test
	public void resultsTabSendsTheUserToTheFirstMissingStep() {
		TabsActivity tabs = startTabs();
		TabHost host = tabs.getTabHost();
		assertEquals(4, tabs.getTabWidget().getTabCount());
		assertEquals(0, host.getCurrentTab());

		assertResultsTabSendsTo(host, "Select a Candy Type", 0);
		tapTile(child(tabs, "candyTypeTab"), 0);
		assertResultsTabSendsTo(host, "Select a Jar Type", 1);
		tapTile(child(tabs, "jarTypeTab"), 0);
		assertResultsTabSendsTo(host, "Press Calculate to Continue", 2);
	}
}
