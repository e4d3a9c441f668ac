/*
 * A no-argument callback that ties the user limits view model to a nav controller. Variant 0 hands
 * the view model a navigation action built on the controller through launchAndThen. Any other
 * variant records a responsible-gaming start from the link entry point, pops the current
 * destination and opens the limits screen.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitEntryPoint;
import com.welbezo.sportsbook.android.navigation.LimitsScreen;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionCallback implements Function0 {
    public final int variant;
    public final UserLimitsViewModel userLimitsViewModel;
    public final androidx.navigation.NavHostController navController;

    public ViewModelActionCallback(UserLimitsViewModel userLimitsViewModel, androidx.navigation.NavHostController navController, int variant) {
        this.variant = variant;
        this.userLimitsViewModel = userLimitsViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    NavigationActions2 action = new NavigationActions2(this.navController, 9);
                    // The navigation action is handed to the view model instead of being run here.
                    // When it runs depends on launchAndThen.
                    userLimitsViewModel.launchAndThen(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LimitEntryPoint limitEntryPoint = LimitEntryPoint.RG_LINK;
                    // Tracking is recorded before any navigation, so it is logged even if the
                    // navigation calls below fail.
                    userLimitsViewModel.trackResponsibleGamingInitiated(limitEntryPoint);
                    androidx.navigation.NavController navController = this.navController;
                    // The pop comes before navigate, so the limits screen takes the current
                    // destination's place instead of stacking on top of it. The pop result is
                    // ignored, and navigate runs either way.
                    navController.popBackStack();
                    navController.navigate(LimitsScreen.INSTANCE, null, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
