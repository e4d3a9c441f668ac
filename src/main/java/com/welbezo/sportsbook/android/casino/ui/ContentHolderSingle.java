package com.welbezo.sportsbook.android.casino.ui;

/**
 * Cached composable lambda for the casino loading content.
 */
public abstract class ContentHolderSingle {

    public static final androidx.compose.runtime.internal.i contentLambda;

    static {
        CasinoLoadingScreen loadingScreen = CasinoLoadingScreen.INSTANCE;
        // Created once at class load, wrapping CasinoLoadingScreen.INSTANCE with a fixed key that
        // all callers share.
        contentLambda = new androidx.compose.runtime.internal.i(-166691703, loadingScreen, false);
    }
}
