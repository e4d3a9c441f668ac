package com.welbezo.sportsbook.android.launchgate;

public abstract class LaunchGateOverlayComposables {

    /**
     * One shared holder wrapping CLOSE_BUTTON_CONTENT, created at class load.
     */
    public static final androidx.compose.runtime.internal.i overlayComposable = new androidx.compose.runtime.internal.i(1995681760, LaunchGateContent.CLOSE_BUTTON_CONTENT, false);
}
