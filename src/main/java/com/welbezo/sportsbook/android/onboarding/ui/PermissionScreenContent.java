package com.welbezo.sportsbook.android.onboarding.ui;

import androidx.activity.compose.q;
import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.navigation.s;
import androidx.navigation.v0;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.m;

public final class PermissionScreenContent implements m {
    public final q permissionLauncher;
    public final int switching_field;
    public final v0 navController;

    public PermissionScreenContent(q permissionLauncher, v0 navController, int i) {
        this.switching_field = i;
        this.permissionLauncher = permissionLauncher;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.m
    public final Object invoke(Object composable, Object it, Object composer1, Object changed1) {
        switch (this.switching_field) {
            case 0:
                o $composer = (o) composer1;
                Number number = (Number) changed1;
                // Checks the incoming arguments by name before they are used.
                CreatorComposeHelpers.checkIntArgument(number, (t) composable, "$this$composable", (s) it, "it");
                coil3.network.g.k(null, $composer, 0);
                androidx.compose.runtime.s $composer2 = (androidx.compose.runtime.s) $composer;
                $composer2.W(524384288);
                boolean launcherChanged = $composer2.j(this.permissionLauncher);
                Object $dirty$iv = $composer2.M();
                h0 empty = n.a;
                // Remember the action unless the launcher changed
                if (launcherChanged || $dirty$iv == empty) {
                    $dirty$iv = new PermissionRequestAction(this.permissionLauncher, 0);
                    $composer2.g0($dirty$iv);
                }
                Function0 requestLocationPermission = (Function0) $dirty$iv;
                // Each W(...) call is closed by r(false) before the next group opens; the two must
                // stay paired.
                $composer2.r(false);
                $composer2.W(524387509);
                boolean navControllerChanged = $composer2.j(this.navController);
                Object $dirty$iv2 = $composer2.M();
                if (navControllerChanged || $dirty$iv2 == empty) {
                    $dirty$iv2 = new NavigationAction(this.navController, 0);
                    $composer2.g0($dirty$iv2);
                }
                Function0 navigateToNotificationPermission = (Function0) $dirty$iv2;
                $composer2.r(false);
                com.launchdarkly.sdk.android.integrations.a.h(requestLocationPermission, navigateToNotificationPermission, $composer2, 0);
                return Unit.a;
            default:
                o $composer3 = (o) composer1;
                Number number2 = (Number) changed1;
                // Unlike case 0, no call comes before the cached actions here.
                CreatorComposeHelpers.checkIntArgument(number2, (t) composable, "$this$composable", (s) it, "it");
                androidx.compose.runtime.s $composer4 = (androidx.compose.runtime.s) $composer3;
                $composer4.W(524394656);
                boolean launcherChanged2 = $composer4.j(this.permissionLauncher);
                Object $dirty$iv3 = $composer4.M();
                h0 empty2 = n.a;
                if (launcherChanged2 || $dirty$iv3 == empty2) {
                    // Uses case 1 of PermissionRequestAction, while case 0 above uses case 0.
                    $dirty$iv3 = new PermissionRequestAction(this.permissionLauncher, 1);
                    $composer4.g0($dirty$iv3);
                }
                Function0 requestPermission = (Function0) $dirty$iv3;
                $composer4.r(false);
                $composer4.W(524397877);
                boolean navControllerChanged2 = $composer4.j(this.navController);
                Object $dirty$iv4 = $composer4.M();
                if (navControllerChanged2 || $dirty$iv4 == empty2) {
                    $dirty$iv4 = new NavigationAction(this.navController, 1);
                    $composer4.g0($dirty$iv4);
                }
                Function0 navigateToNotificationPermission2 = (Function0) $dirty$iv4;
                $composer4.r(false);
                com.datadog.android.log.internal.logger.b.a(requestPermission, navigateToNotificationPermission2, $composer4, 0);
                return Unit.a;
        }
    }
}
