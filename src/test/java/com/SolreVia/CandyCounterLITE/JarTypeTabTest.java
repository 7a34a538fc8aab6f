/*
 * Taps jar tiles and presses Back on the jar tab, checking the shared jar fields and which tab is
 * shown.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;

import android.widget.TabHost;

import org.junit.Test;

/** Choosing a jar. */
public class JarTypeTabTest extends PhoneTest {
	@Test
	public void jarPictureLoadsItsPresetAndStatsTileDoesNothing() {
		TabsActivity tabs = startTabs();
		TabHost host = tabs.getTabHost();
		host.setCurrentTab(1);
		JarTypeTab jarTab = child(tabs, "jarTypeTab");

		// Tile 1 only names the jar Question Mark and leaves the jar tab shown.
		tapTile(jarTab, 1);
		assertEquals("Question Mark", TabsActivity.JAR_TYPE);
		assertEquals(1, host.getCurrentTab());

		// Tile 0 loads its name, picture, volume, height and width, then moves to the adjust tab.
		tapTile(jarTab, 0);
		assertEquals("Mason Jar - 32oz", TabsActivity.JAR_TYPE);
		assertEquals(R.drawable.masonjar_32oz, TabsActivity.JAR_TYPE_ID);
		assertEquals(32.0, TabsActivity.VOLUME, 0);
		assertEquals(6.89, TabsActivity.HEIGHT, 0);
		assertEquals(3.66, TabsActivity.WIDTH, 0);
		assertEquals(2, host.getCurrentTab());
	}

	@Test
	public void listensForRotationOnlyWhileShown() {
		assertListensForRotationOnlyWhileShown(startTabs(), "jarTypeTab", 1);
	}

	@Test
	public void backGoesToTheCandyTab() {
		TabsActivity tabs = startTabs();
		tabs.getTabHost().setCurrentTab(1);
		// Back on the jar tab returns to the candy tab, index 0.
		pressBack(child(tabs, "jarTypeTab"));
		assertEquals(0, tabs.getTabHost().getCurrentTab());
	}
}
