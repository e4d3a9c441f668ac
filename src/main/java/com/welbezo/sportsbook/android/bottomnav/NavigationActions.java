/*
 * Turns a fixed screen id into one navigation step on a NavHostController, as a no-argument Kotlin
 * function object that callers can hand out as an action. invoke() switches on screenId. Some
 * cases navigate to a string route, some call navigateUp() or popBackStack() once or more, two
 * delegate to AuthNavigator, and one returns the controller itself. Every case except 17 returns
 * Unit.INSTANCE. The boolean results of navigateUp() and popBackStack() are discarded, so a caller
 * cannot tell whether a pop took place.
 */
package com.welbezo.sportsbook.android.bottomnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
    /**
     * Read only in invoke(). Ids 0 to 28 have their own cases, and any other id, including a
     * negative one, goes to the default branch, which opens "LAUNCH_GATE_SCREEN".
     */
    public final int screenId;
    /**
     * Captured at construction and used by every case; case 17 hands it back as the result.
     */
    public final androidx.navigation.NavHostController navController;

    public NavigationActions(androidx.navigation.NavHostController navController, int screenId) {
        this.screenId = screenId;
        this.navController = navController;
    }

    // Each screenId selects one navigation action on the controller.
    @Override
    public final Object invoke() {
        int id = screenId;
        switch (id) {
            case 0:
                this.navController.navigate("email_verification");
                return Unit.INSTANCE;

            case 1:
                this.navController.navigateUp();
                return Unit.INSTANCE;

            case 2: {
                // Both calls below go through this one local. The navigate call passes the
                // ConvertV2ResultScreen object as a typed route with null options and null
                // navigator extras.
                androidx.navigation.NavHostController navControllerRef = this.navController;
                navControllerRef.navigateUp();
                // Order matters here: navigateUp() acts on the controller before ConvertV2ResultScreen is
                // requested.
                navControllerRef.navigate(com.welbezo.sportsbook.android.navigation.ConvertV2ResultScreen.INSTANCE, null, null);
                return Unit.INSTANCE;
            }

            case 3:
                this.navController.navigateUp();
                return Unit.INSTANCE;

            case 4: {
                // Two navigateUp() calls in a row move up two levels. The second call is made even
                // if the first did nothing.
                androidx.navigation.NavHostController navControllerRef = this.navController;
                navControllerRef.navigateUp();
                navControllerRef.navigateUp();
                return Unit.INSTANCE;
            }

            case 5:
                this.navController.navigateUp();
                return Unit.INSTANCE;

            case 6:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 7:
                // Cases 7 and 16 request the same "fan_cash_flow" route, and cases 21 and 23 the
                // same "w9_collection_screen", so editing one route string leaves its twin
                // unchanged.
                this.navController.navigate("fan_cash_flow");
                return Unit.INSTANCE;

            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 10:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 15:
                this.navController.navigate("what_is_fancash_screen");
                return Unit.INSTANCE;

            case 16:
                this.navController.navigate("fan_cash_flow");
                return Unit.INSTANCE;

            case 17:
                // This is the only case that returns the controller itself instead of Unit.INSTANCE.
                return this.navController;

            case 18: {
                androidx.navigation.NavHostController navControllerRef = this.navController;
                // These three steps must stay in order: popBackStack to the cancel status route pattern
                // inclusive, then popBackStack(), then the request for "transaction_history".
                navControllerRef.popBackStack("cancel_status_screen/{cancel_status}", true);
                // This pop removes one more entry below the cancel status screen. With a stack A,
                // B, cancel_status, the first pop leaves A, B, this one leaves A, and the navigate
                // gives A, transaction_history. If no entry matches the pattern, the first pop
                // leaves the stack as it is and this call still removes the top entry.
                navControllerRef.popBackStack();
                // The cast to NavOptions picks the overload that takes options rather than a
                // builder lambda; null means no extra options.
                navControllerRef.navigate("transaction_history", (androidx.navigation.NavOptions) null);
                return Unit.INSTANCE;
            }

            case 19:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 21:
                this.navController.navigate("w9_collection_screen");
                return Unit.INSTANCE;

            case 22:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 23:
                this.navController.navigate("w9_collection_screen");
                return Unit.INSTANCE;

            case 24:
                this.navController.popBackStack();
                return Unit.INSTANCE;

            case 25:
                // Registration starts through AuthNavigator rather than through a route. Case 27
                // uses the separate launchRegistrationFromBottomNav entry point with the same
                // controller.
                com.welbezo.sportsbook.android.auth.AuthNavigator.INSTANCE.startRegistration(this.navController);
                return Unit.INSTANCE;

            case 26:
                this.navController.navigate("LAUNCH_GATE_JOIN_THE_WAITLIST_SCREEN");
                return Unit.INSTANCE;

            case 27:
                com.welbezo.sportsbook.android.auth.AuthNavigator.INSTANCE.launchRegistrationFromBottomNav(this.navController);
                return Unit.INSTANCE;

            case 28:
                this.navController.navigate("LAUNCH_GATE_WAITLIST_JOINED");
                return Unit.INSTANCE;

            default: {
                androidx.navigation.NavHostController navControllerRef = this.navController;
                // A new LambdaDispatcher(26) is created on every call and passed with
                // "LAUNCH_GATE_SCREEN".
                com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher reverse = new com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher(26);
                // The cast to Function1 selects the navigate overload that takes a builder lambda,
                // so reverse configures the options for this navigation.
                navControllerRef.navigate("LAUNCH_GATE_SCREEN", (kotlin.jvm.functions.Function1) reverse);
                return Unit.INSTANCE;
            }
        }
    }
}
