package com.welbezo.sportsbook.android.onboarding.screens;

public abstract class LargeLocationPinIcons {
    /**
     * Holds locationPinLarge (4), which invoke draws through its default branch.
     */
    public static final androidx.compose.runtime.internal.i largeLocationPinContent = new androidx.compose.runtime.internal.i(-1279692641, PermissionIconContent.locationPinLarge, false);
}
