/*
 * Holds shadow classes that replace Robolectric's tab shadows with ones that add no behavior, so
 * the real TabHost and LocalActivityManager code runs and starts each tab's activity. The
 * ActivityGroup and TabActivity shadows extend RealActivity, so the window-based focus applies to
 * TabsActivity as well.
 */
package com.SolreVia.CandyCounterLITE;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test host setup, registered in robolectric.properties. Robolectric's own TabHost, TabSpec,
 * ActivityGroup and TabActivity shadows only store the tab Intents; these empty ones let the
 * framework start the tab activities as a phone does.
 */
public class RealTabShadows {
	/** Robolectric's ShadowActivity keeps a current focus of its own; this asks the window. */
	@Implements(Activity.class)
	public static class RealActivity extends ShadowActivity {
		@Implementation
		@Override
		protected View getCurrentFocus() {
			// Returns whatever view the activity's window reports as focused, or null when nothing
			// has focus.
			return realActivity.getWindow().getCurrentFocus();
		}
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	/**
	 * Declares no superclass and no methods, so nothing in TabSpec is replaced.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends RealActivity {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends RealActivityGroup {
	}

	/** LocalActivityManager asks this, and the unshadowed class throws under Robolectric. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false, minSdk = 34)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so every tab intent is treated as an ordinary activity intent; this
			// shadow applies only from API 34.
			return false;
		}
	}
}
