package com.welbezo.sportsbook.android.onboarding.ui;

import androidx.navigation.L;
import androidx.navigation.v0;

import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final v0 navController;
    public final int switching_field;

    public NavigationAction(v0 navController, int i) {
        this.switching_field = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 use the "NOTIFICATION_PERMISSION_SCREEN" route string; 3, 5 and 9 call
        // x(). Every other value, including the default, uses LimitsHistoryScreen.
        switch (this.switching_field) {
            case 0:
                L.v(this.navController, "NOTIFICATION_PERMISSION_SCREEN", null, 6);
                return Unit.a;
            case 1:
                L.v(this.navController, "NOTIFICATION_PERMISSION_SCREEN", null, 6);
                return Unit.a;
            case 2:
                L.u(this.navController, LimitsHistoryScreen.INSTANCE, null, 6);
                return Unit.a;
            case 3:
                this.navController.x();
                return Unit.a;
            case 4:
                L.u(this.navController, LimitsHistoryScreen.INSTANCE, null, 6);
                return Unit.a;
            case 5:
                this.navController.x();
                return Unit.a;
            case 6:
                L.u(this.navController, LimitsHistoryScreen.INSTANCE, null, 6);
                return Unit.a;
            case 7:
                L.u(this.navController, LimitsHistoryScreen.INSTANCE, null, 6);
                return Unit.a;
            case 8:
                L.u(this.navController, LimitsHistoryScreen.INSTANCE, null, 6);
                return Unit.a;
            case 9:
                this.navController.x();
                return Unit.a;
            default:
                L.u(this.navController, LimitsHistoryScreen.INSTANCE, null, 6);
                return Unit.a;
        }
    }
}
