/*
 * Holds two prebuilt composable wrappers around the shared ScreenContent instances, created once
 * in the static initializer.
 */
package com.welbezo.sportsbook.android.auth;

public abstract class AuthComposables {
    public static final androidx.compose.runtime.internal.i PROGRESS_COMPOSABLE;
    public static final androidx.compose.runtime.internal.i IMAGE_COMPOSABLE;

    static {
        ScreenContent progressContent = ScreenContent.PROGRESS_CONTENT;
        // Wraps the PROGRESS_CONTENT singleton rather than a new ScreenContent(0), so every user
        // shares that one instance.
        PROGRESS_COMPOSABLE = new androidx.compose.runtime.internal.i(-958143104, progressContent, false);
        ScreenContent imageContent = ScreenContent.IMAGE_CONTENT;
        IMAGE_COMPOSABLE = new androidx.compose.runtime.internal.i(2101600304, imageContent, false);
    }
}
