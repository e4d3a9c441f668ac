package com.welbezo.sportsbook.android.launchgate;

public abstract class LaunchGatePreviewComposables {

    /**
     * Wraps emptyContent, so this holder draws nothing on either branch.
     */
    public static final androidx.compose.runtime.internal.i previewComposable = new androidx.compose.runtime.internal.i(529859253, LaunchGateLambda.emptyContent, false);
}
