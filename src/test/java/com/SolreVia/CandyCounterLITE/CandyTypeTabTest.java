/*
 * Taps candy tiles and presses Back on the candy tab. It checks the shared candy fields, the first
 * tab's icon, which tab is shown next, the store intent for tiles from 6 on, and the exit dialog.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Choosing a candy. */
public class CandyTypeTabTest extends PhoneTest {
	@Test
	public void candyTileChoosesTheCandyAndMovesToTheJarTab() {
		TabsActivity tabs = startTabs();
		tapTile(child(tabs, "candyTypeTab"), 0);

		// Tile 0 sets both the candy name and its picture id, and the picture becomes the first
		// tab's icon while the tab count stays 4.
		assertEquals("MMs", TabsActivity.CANDY_TYPE);
		assertEquals(R.drawable.mm_single, TabsActivity.CANDY_TYPE_ID);
		assertEquals(4, tabs.getTabWidget().getTabCount());
		ImageView icon = tabs.getTabWidget().getChildTabViewAt(0).findViewById(android.R.id.icon);
		assertEquals(R.drawable.mm_single, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals(1, tabs.getTabHost().getCurrentTab());
	}

	@Test
	public void listensForRotationOnlyWhileShown() {
		assertListensForRotationOnlyWhileShown(startTabs(), "candyTypeTab", 0);
	}

	@Test
	public void candiesFromSixOnOpenTheStorePageAndStayBarred() {
		TabsActivity tabs = startTabs();
		tapTile(child(tabs, "candyTypeTab"), 6);

		// The next started activity carries a VIEW intent; the candy id becomes the web question
		// mark, and the results tab still sends the user to the candy tab.
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(R.drawable.questionmark_web, TabsActivity.CANDY_TYPE_ID);
		assertResultsTabSendsTo(tabs.getTabHost(), "Select a Candy Type", 0);
	}

	@Test
	public void backAsksBeforeLeavingForTheStartScreen() {
		CandyTypeTab candyTab = child(startTabs(), "candyTypeTab");
		pressBack(candyTab);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit to the start screen?",
				shadowOf(dialog).getMessage().toString());
		// Confirming the dialog finishes the candy tab once the main looper runs.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(candyTab.isFinishing());
	}
}
