// Stand-in for the IGAWorks ad/analytics SDK's IgawCommon, written from the app's calls; not the real SDK.
// The SDK is not available, so nothing is tracked: the calls do nothing.
package com.igaworks;

import android.app.Activity;

public final class IgawCommon {
    private IgawCommon() {
    }

    /** Called as the app closes its task; with no session tracking there is nothing to protect. */
    public static void protectSessionTracking(Activity activity) {
    }
}
