/*
 * Holds two static androidx.compose.runtime.internal.i objects made once at class load. They wrap
 * LocationSyncLockLambda.ScreenContentInstance and InteractorScreenInstance, each with its own
 * fixed integer.
 */
package com.welbezo.sportsbook.android.prompts;

public abstract class PromptComposableLambdasB {

    public static final androidx.compose.runtime.internal.i screenContentLambda = new androidx.compose.runtime.internal.i(1614334034, LocationSyncLockLambda.ScreenContentInstance, false);

    public static final androidx.compose.runtime.internal.i interactorScreenContentLambda = new androidx.compose.runtime.internal.i(365412672, LocationSyncLockLambda.InteractorScreenInstance, false);

}
