package com.welbezo.sportsbook.android.onboarding.screens;

public abstract class NotificationIcons {
    /**
     * Holds the case-1 notification icon content, made once at class load.
     */
    public static final androidx.compose.runtime.internal.i notificationIconContent = new androidx.compose.runtime.internal.i(1706254299, PermissionIconContent.notificationIcon, false);
}
