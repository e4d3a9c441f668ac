package com.welbezo.sportsbook.android.onboarding.screens;

import androidx.compose.foundation.layout.k1;
import androidx.compose.runtime.o;
import androidx.compose.runtime.s;

import com.welbezo.shared.utils.ResizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable icon contents, chosen by switching_field.
public final class PermissionIconContent implements Function2 {
    /**
     * Each constant's number picks its branch in invoke; locationPinLarge (4) has no case of its
     * own and runs the default branch.
     */
    public static final PermissionIconContent locationPinIcon = new PermissionIconContent(0);
    public static final PermissionIconContent notificationIcon = new PermissionIconContent(1);
    public static final PermissionIconContent locationPinLabeled = new PermissionIconContent(2);
    public static final PermissionIconContent locationPinPlain = new PermissionIconContent(3);
    public static final PermissionIconContent locationPinLarge = new PermissionIconContent(4);
    public final int switching_field;

    public PermissionIconContent(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 to 3 falls to the default branch, which draws the location pin
        // with the sized modifier.
        switch (this.switching_field) {
            case 0:
                o $composer = (o) obj;
                s $composer2;
                // The drawing is skipped, and Q() called instead, only when the low two bits of
                // the second argument equal 2 and D() returns true. Otherwise the icon is drawn
                // with no modifier.
                if ((((Number) obj2).intValue() & 3) != 2 || !($composer2 = (s) $composer).D()) {
                    androidx.compose.foundation.q.c(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.ic_location_pin, $composer, 6), org.altbeacon.beacon.service.i.I($composer, com.welbezo.sportsbook.android.R.string.location_pin), null, null, null, 0.0f, null, $composer, 0, 124);
                } else {
                    $composer2.Q();
                }
                return Unit.a;
            case 1:
                o $composer3 = (o) obj;
                s $composer4;
                // Same skip test as case 0, written the other way round.
                if ((((Number) obj2).intValue() & 3) == 2 && ($composer4 = (s) $composer3).D()) {
                    $composer4.Q();
                } else {
                    // The modifier comes from resizeVertical(101f) and the value 75; cases 0, 2
                    // and 3 pass no modifier.
                    androidx.compose.ui.s iconModifier = k1.s(k1.g(androidx.compose.ui.p.a, ResizeKt.resizeVertical(101.0f, 0.0f, 0.0f, $composer3, 6, 6)), 75);
                    androidx.compose.foundation.q.c(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.ic_notifications, $composer3, 6), org.altbeacon.beacon.service.i.I($composer3, com.welbezo.sportsbook.android.R.string.notification_icon), iconModifier, null, null, 0.0f, null, $composer3, 0, 120);
                }
                return Unit.a;
            case 2:
                o $composer5 = (o) obj;
                s $composer6;
                if ((((Number) obj2).intValue() & 3) != 2 || !($composer6 = (s) $composer5).D()) {
                    // Cases 2 and 3 are identical: a fixed "location pin" text instead of a string
                    // resource, and 48 instead of 0 in the flags argument.
                    androidx.compose.foundation.q.c(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.ic_location_pin, $composer5, 6), "location pin", null, null, null, 0.0f, null, $composer5, 48, 124);
                } else {
                    $composer6.Q();
                }
                return Unit.a;
            case 3:
                o $composer7 = (o) obj;
                s $composer8;
                if ((((Number) obj2).intValue() & 3) != 2 || !($composer8 = (s) $composer7).D()) {
                    androidx.compose.foundation.q.c(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.ic_location_pin, $composer7, 6), "location pin", null, null, null, 0.0f, null, $composer7, 48, 124);
                } else {
                    $composer8.Q();
                }
                return Unit.a;
            default:
                o $composer9 = (o) obj;
                s $composer10;
                if ((((Number) obj2).intValue() & 3) == 2 && ($composer10 = (s) $composer9).D()) {
                    $composer10.Q();
                } else {
                    androidx.compose.ui.s iconModifier = k1.s(k1.g(androidx.compose.ui.p.a, ResizeKt.resizeVertical(101.0f, 0.0f, 0.0f, $composer9, 6, 6)), 75);
                    // Same as case 1 except for the drawable and the string resource.
                    androidx.compose.foundation.q.c(lib.android.paypal.com.magnessdk.filesystem.a.c0(com.welbezo.sportsbook.android.R.drawable.ic_location_pin, $composer9, 6), org.altbeacon.beacon.service.i.I($composer9, com.welbezo.sportsbook.android.R.string.location_pin), iconModifier, null, null, 0.0f, null, $composer9, 0, 120);
                }
                return Unit.a;
        }
    }
}
