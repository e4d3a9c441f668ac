package com.welbezo.sportsbook.android.casino.ui;

// Cached composable lambdas for the game screen's default content and debug buttons.
public abstract class ContentHolderQuad {
    public static final androidx.compose.runtime.internal.i firstLambda;
    public static final androidx.compose.runtime.internal.i secondLambda;
    public static final androidx.compose.runtime.internal.i thirdLambda;
    public static final androidx.compose.runtime.internal.i fourthLambda;

    static {
        BlankContent defaultContent = BlankContent.defaultContent;
        // defaultContent has index 1, so this lambda runs BlankContent's default case.
        firstLambda = new androidx.compose.runtime.internal.i(-812811559, defaultContent, false);
        CasinoPlaceholderLambda stopAutoPlayButton = CasinoPlaceholderLambda.STOP_AUTO_PLAY_BUTTON;
        // The remaining three wrap CasinoPlaceholderLambda button constants. Each is created once
        // at class load with its own fixed key.
        secondLambda = new androidx.compose.runtime.internal.i(-298509598, stopAutoPlayButton, false);
        CasinoPlaceholderLambda launchErrorButton = CasinoPlaceholderLambda.LAUNCH_ERROR_BUTTON;
        thirdLambda = new androidx.compose.runtime.internal.i(548097433, launchErrorButton, false);
        CasinoPlaceholderLambda gameErrorButton = CasinoPlaceholderLambda.GAME_ERROR_BUTTON;
        fourthLambda = new androidx.compose.runtime.internal.i(2058119258, gameErrorButton, false);
    }
}
