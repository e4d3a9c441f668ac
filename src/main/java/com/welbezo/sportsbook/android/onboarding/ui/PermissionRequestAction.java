/*
 * Launches a runtime permission request through a stored ActivityResultLauncher, picking fine
 * location or notification posting from an int fixed at construction; the user's answer arrives
 * later through the callback registered with that launcher.
 */
package com.welbezo.sportsbook.android.onboarding.ui;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0<Unit> {
    public final ActivityResultLauncher<String> permissionLauncher;
    public final int switching_field;

    public PermissionRequestAction(ActivityResultLauncher<String> permissionLauncher, int i) {
        this.switching_field = i;
        this.permissionLauncher = permissionLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.switching_field) {
            case 0:
                this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            case 1:
                this.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            default:
                // Every value other than 0 and 1, negatives included, requests POST_NOTIFICATIONS.
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
        }
    }
}
