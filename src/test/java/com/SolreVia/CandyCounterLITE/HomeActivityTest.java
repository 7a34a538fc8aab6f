/*
 * Checks that the package's launch intent names HomeActivity and that tapping either the start
 * text or the start button starts TabsActivity and swaps the button's background. A stop and
 * restart must put the first background back.
 */
package com.SolreVia.CandyCounterLITE;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher opens the start screen, and both of its buttons open the tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	@Test
	public void launcherStartsHomeWhoseButtonsOpenTheTabs() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.SolreVia.CandyCounterLITE");
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<HomeActivity> controller =
				Robolectric.buildActivity(HomeActivity.class, launch).setup();
		HomeActivity home = controller.get();
		View jarButton = home.findViewById(R.id.startbutton);
		// Both views are clicked in turn, and the restart between them resets the background, so
		// the second pass starts from the same state.
		for (int id : new int[] {R.id.startbutton_text, R.id.startbutton}) {
			home.findViewById(id).performClick();
			assertEquals(TabsActivity.class.getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			assertEquals(R.drawable.middle2, shadowOf(jarButton.getBackground()).getCreatedFromResId());
			// Runs pause through resume, as when the user comes back from the tabs.
			controller.pause().stop().restart().start().resume();
			assertEquals(R.drawable.middle, shadowOf(jarButton.getBackground()).getCreatedFromResId());
		}
	}
}
