/*
 * Keeps two static preview objects, one built from PermissionButtonContent.locationContent and one
 * from notificationContent; the static block builds two more from PermissionIconContent entries
 * when the class is first loaded.
 */
package com.welbezo.sportsbook.android.onboarding.screens;

public abstract class PermissionScreenPreviews {
    public static final androidx.compose.runtime.internal.i permissionPreviewLocation = new androidx.compose.runtime.internal.i(1189527601, PermissionButtonContent.locationContent, false);
    public static final androidx.compose.runtime.internal.i permissionPreviewNotification = new androidx.compose.runtime.internal.i(1195682580, PermissionButtonContent.notificationContent, false);

    static {
        // These lambdas are created but not kept.
        new androidx.compose.runtime.internal.i(-759154403, PermissionIconContent.locationPinLabeled, false);
        new androidx.compose.runtime.internal.i(-2119179504, PermissionIconContent.locationPinPlain, false);
    }
}
