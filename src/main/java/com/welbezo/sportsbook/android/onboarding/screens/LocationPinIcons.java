package com.welbezo.sportsbook.android.onboarding.screens;

public abstract class LocationPinIcons {
    /**
     * Holds the case-0 location pin content, made once at class load.
     */
    public static final androidx.compose.runtime.internal.i locationPinContent = new androidx.compose.runtime.internal.i(-574682885, PermissionIconContent.locationPinIcon, false);
}
