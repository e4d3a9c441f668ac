package com.welbezo.sportsbook.android.bottomnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the navigation step selected by screenId. Any id outside 0–28, including a negative one,
 * falls to the default launch-gate route.
 */
public final class NavigationActions implements Function0 {
    public final int screenId;
    public final androidx.navigation.v0 navController;

    public NavigationActions(androidx.navigation.v0 navController, int screenId) {
        this.screenId = screenId;
        this.navController = navController;
    }

    // Each screenId selects one navigation action on the controller.
    @Override
    public final Object invoke() {
        int id = screenId;
        // Route names are plain string literals, so a mistyped route is not caught at compile
        // time. Several ids share identical bodies.
        switch (id) {
            case 0:
                androidx.navigation.L.v(this.navController, "email_verification", null, 6);
                return Unit.a;

            case 1:
                this.navController.w();
                return Unit.a;

            case 2: {
                androidx.navigation.L navControllerRef = this.navController;
                navControllerRef.w();
                // Order matters here: w() acts on the controller before ConvertV2ResultScreen is
                // requested.
                androidx.navigation.L.u(navControllerRef, com.welbezo.sportsbook.android.navigation.ConvertV2ResultScreen.INSTANCE, null, 6);
                return Unit.a;
            }

            case 3:
                this.navController.w();
                return Unit.a;

            case 4: {
                androidx.navigation.L navControllerRef = this.navController;
                navControllerRef.w();
                navControllerRef.w();
                return Unit.a;
            }

            case 5:
                this.navController.w();
                return Unit.a;

            case 6:
                this.navController.x();
                return Unit.a;

            case 7:
                androidx.navigation.L.v(this.navController, "fan_cash_flow", null, 6);
                return Unit.a;

            case 8:
                this.navController.x();
                return Unit.a;

            case 9:
                this.navController.x();
                return Unit.a;

            case 10:
                this.navController.x();
                return Unit.a;

            case 11:
                this.navController.x();
                return Unit.a;

            case 12:
                this.navController.x();
                return Unit.a;

            case 13:
                this.navController.x();
                return Unit.a;

            case 14:
                this.navController.x();
                return Unit.a;

            case 15:
                androidx.navigation.L.v(this.navController, "what_is_fancash_screen", null, 6);
                return Unit.a;

            case 16:
                androidx.navigation.L.v(this.navController, "fan_cash_flow", null, 6);
                return Unit.a;

            case 17:
                // This is the only case that returns the controller itself instead of Unit.a.
                return this.navController;

            case 18: {
                androidx.navigation.L navControllerRef = this.navController;
                // These three steps must stay in order: z() with the cancel status route pattern
                // and true, then x(), then the request for "transaction_history".
                androidx.navigation.L.z(navControllerRef, "cancel_status_screen/{cancel_status}", true);
                navControllerRef.x();
                navControllerRef.s("transaction_history", null);
                return Unit.a;
            }

            case 19:
                this.navController.x();
                return Unit.a;

            case 20:
                this.navController.x();
                return Unit.a;

            case 21:
                androidx.navigation.L.v(this.navController, "w9_collection_screen", null, 6);
                return Unit.a;

            case 22:
                this.navController.x();
                return Unit.a;

            case 23:
                androidx.navigation.L.v(this.navController, "w9_collection_screen", null, 6);
                return Unit.a;

            case 24:
                this.navController.x();
                return Unit.a;

            case 25:
                com.welbezo.sportsbook.android.auth.AuthNavigator.startRegistration(this.navController);
                return Unit.a;

            case 26:
                androidx.navigation.L.v(this.navController, "LAUNCH_GATE_JOIN_THE_WAITLIST_SCREEN", null, 6);
                return Unit.a;

            case 27:
                com.welbezo.sportsbook.android.auth.AuthNavigator.launchRegistrationFromBottomNav(this.navController);
                return Unit.a;

            case 28:
                androidx.navigation.L.v(this.navController, "LAUNCH_GATE_WAITLIST_JOINED", null, 6);
                return Unit.a;

            default: {
                androidx.navigation.L navControllerRef = this.navController;
                // A new AccompanistCallbacks(26) is created on every call and passed with
                // "LAUNCH_GATE_SCREEN".
                com.welbezo.sportsbook.android.casino.web.accompanist.AccompanistCallbacks reverse = new com.welbezo.sportsbook.android.casino.web.accompanist.AccompanistCallbacks(26);
                navControllerRef.t("LAUNCH_GATE_SCREEN", reverse);
                return Unit.a;
            }
        }
    }
}
