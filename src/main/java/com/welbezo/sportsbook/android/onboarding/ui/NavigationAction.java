/*
 * Wraps a NavController in a no-argument action whose effect is fixed at construction by an int:
 * it either pushes a destination or pops the back stack, then returns Unit.
 */
package com.welbezo.sportsbook.android.onboarding.ui;

import androidx.navigation.NavController;

import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<Unit> {
    public final NavController navController;
    /**
     * Chosen once in the constructor and never changed, so each instance always performs the same
     * navigation; values outside 0 to 9, negatives included, take the default branch.
     */
    public final int switching_field;

    public NavigationAction(NavController navController, int i) {
        this.switching_field = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Cases 0 and 1 use the "NOTIFICATION_PERMISSION_SCREEN" route string; 3, 5 and 9 call
        // popBackStack(). Every other value, including the default, uses LimitsHistoryScreen.
        switch (this.switching_field) {
            case 0:
                // Navigates by route string, so a destination with exactly this route must exist
                // in the controller's graph, or navigate throws IllegalArgumentException.
                this.navController.navigate("NOTIFICATION_PERMISSION_SCREEN");
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate("NOTIFICATION_PERMISSION_SCREEN");
                return Unit.INSTANCE;
            case 2:
                // Navigates by the LimitsHistoryScreen object as a typed route, with no navigation
                // options and no navigator extras.
                this.navController.navigate(LimitsHistoryScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 3:
                // The boolean that popBackStack returns is not checked; when nothing can be popped
                // the call simply returns false.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.navigate(LimitsHistoryScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate(LimitsHistoryScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 7:
                this.navController.navigate(LimitsHistoryScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 8:
                this.navController.navigate(LimitsHistoryScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.navigate(LimitsHistoryScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
        }
    }
}
