/*
 * Opens the tabs' options menu and takes its three items in order. For each one it clicks the
 * item, checks the action of the started intent and resolves that action to its screen through the
 * package manager. It then starts that screen and looks for a phrase in its text.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Each item of the tabs' options menu opens its screen. */
public class OptionsMenuTest extends PhoneTest {
	@Test
	public void eachMenuItemOpensItsScreen() {
		TabsActivity tabs = startTabs();
		// Held as Activity so shadowOf returns a ShadowActivity, which the registered tab activity
		// shadow extends.
		Activity asActivity = tabs;
		tabs.openOptionsMenu();
		Menu menu = shadowOf(asActivity).getOptionsMenu();
		assertEquals(3, menu.size());

		int[] items = {R.id.menuInstructions, R.id.menuFAQs, R.id.menuAbout};
		String[] actions = {"INSTRUCTIONS", "FAQS", "ABOUT"};
		Class<?>[] screens = {InstructionsActivity.class, FAQsActivity.class, AboutActivity.class};
		String[] texts = {"Press Calculate", "credit cards", "estimates how many candies"};
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i], menu.getItem(i).getItemId());
			assertTrue(shadowOf(asActivity).clickMenuItem(items[i]));
			Intent intent = shadowOf(asActivity).getNextStartedActivity();
			assertEquals("com.SolreVia.CandyCounterLITE." + actions[i], intent.getAction());
			ResolveInfo target = tabs.getPackageManager().resolveActivity(intent, 0);
			assertEquals(screens[i].getName(), target.activityInfo.name);

			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent)
					.setup().get();
			ViewGroup content = screen.findViewById(android.R.id.content);
			// The first child of the content view is cast to TextView, so a layout whose root is
			// not a TextView fails with a cast error.
			assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains(texts[i]));
		}
	}
}
