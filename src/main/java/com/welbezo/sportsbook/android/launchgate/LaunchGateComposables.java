package com.welbezo.sportsbook.android.launchgate;

public abstract class LaunchGateComposables {

    /**
     * Each holder is a static singleton created at class load, so every caller shares one
     * instance.
     */
    public static final androidx.compose.runtime.internal.i titleComposable = new androidx.compose.runtime.internal.i(-15567825, LaunchGateContent.CARD_CONTENT, false);

    public static final androidx.compose.runtime.internal.i contentComposable = new androidx.compose.runtime.internal.i(580003672, LaunchGateContent.TITLE_CONTENT, false);

    /**
     * Shares the inputLabelContent instance rather than a new lambda.
     */
    public static final androidx.compose.runtime.internal.i buttonComposable = new androidx.compose.runtime.internal.i(-360453636, LaunchGateLambda.inputLabelContent, false);
}
