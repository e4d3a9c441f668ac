/*
 * Holds four permission inputs and derives from them whether a location prompt, a notification
 * prompt, or any prompt should be shown; the derived flags are computed once in the constructor
 * and never change.
 */
package com.welbezo.sportsbook.android.onboarding.ui;

import unnamed.Utils2;

public final class PermissionFlags {
    public final boolean locationGranted;
    public final boolean locationSeenEnough;
    public final boolean notificationGranted;
    public final boolean notificationSeenEnough;
    public final boolean shouldShowLocationPrompt;
    public final boolean shouldShowNotificationPrompt;
    public final boolean shouldShowPrompt;

    public PermissionFlags(boolean locationGranted, boolean locationSeenEnough, boolean notificationGranted, boolean notificationSeenEnough) {
        this.locationGranted = locationGranted;
        this.locationSeenEnough = locationSeenEnough;
        this.notificationGranted = notificationGranted;
        this.notificationSeenEnough = notificationSeenEnough;
        // A prompt is due when the permission is neither granted nor seen enough
        this.shouldShowLocationPrompt = (locationGranted || locationSeenEnough) ? false : true;
        this.shouldShowNotificationPrompt = (notificationGranted || notificationSeenEnough) ? false : true;
        // shouldShowPrompt is false only when each of the two permissions is granted or seen
        // enough.
        this.shouldShowPrompt = this.shouldShowLocationPrompt || this.shouldShowNotificationPrompt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionFlags)) {
            return false;
        }
        PermissionFlags permissionFlags = (PermissionFlags) other;
        // Only the four inputs are compared; the derived flags follow from them, so equal inputs
        // always mean equal derived flags.
        return this.locationGranted == permissionFlags.locationGranted && this.locationSeenEnough == permissionFlags.locationSeenEnough && this.notificationGranted == permissionFlags.notificationGranted && this.notificationSeenEnough == permissionFlags.notificationSeenEnough;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the four inputs, the same fields equals compares.
        return Boolean.hashCode(this.notificationSeenEnough) + androidx.camera.core.impl.e.g(androidx.camera.core.impl.e.g(Boolean.hashCode(this.locationGranted) * 31, 31, this.locationSeenEnough), 31, this.notificationGranted);
    }

    @Override
    public final String toString() {
        // The text names only the four inputs, never the derived prompt flags.
        return Utils2.appendBooleanAndString(new StringBuilder("PermissionFlags(locationGranted=").append(this.locationGranted).append(", locationSeenEnough=").append(this.locationSeenEnough).append(", notificationGranted=").append(this.notificationGranted).append(", notificationSeenEnough="), this.notificationSeenEnough, ")");
    }
}
