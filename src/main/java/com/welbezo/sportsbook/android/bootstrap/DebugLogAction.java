/*
 * Holds a navigation controller and a target and, when invoked, sends the controller to the
 * target's route. invoke switches on $r8$classId, but every case, 0 through 13 and default, runs
 * the same steps: cast the target to DebugNavigationTarget, read its route string and navigate to
 * it. The chosen index therefore does not change the result. Each call returns Unit and keeps no
 * state between calls.
 */
package com.welbezo.sportsbook.android.bootstrap;

import androidx.navigation.NavController;

import com.welbezo.sportsbook.android.debug.DebugNavigationTarget;
import com.welbezo.sportsbook.android.debug.NavigationTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Navigates to the route of the given debug navigation target. */
public final class DebugLogAction implements Function0<Unit> {
    /**
     * Set from the constructor with no range check; values 0 to 13 match a numbered case and any
     * other value, such as 14 or -1, goes to default.
     */
    public final int $r8$classId;
    public final NavController navController;
    /**
     * Typed as NavigationTarget, yet every branch of invoke casts it to DebugNavigationTarget, so
     * any other implementation fails with ClassCastException at call time rather than at
     * construction.
     */
    public final NavigationTarget navigationTarget;

    /**
     * Stores its arguments as given; a null controller or target is accepted here and only fails
     * when invoke dereferences it.
     */
    public DebugLogAction(NavController navController, NavigationTarget navigationTarget, int classId) {
        $r8$classId = classId;
        this.navController = navController;
        this.navigationTarget = navigationTarget;
    }

    @Override
    public final Unit invoke() {
        switch ($r8$classId) {
            case 0:
                {
                    // Reads the route when the action runs, not when it is built, so it uses
                    // whatever getRoute returns at that moment.
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    // NavController.navigate(String) throws IllegalArgumentException if no
                    // destination in its graph matches the route.
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
            // Catches every classId outside 0 to 13 and still navigates exactly as the numbered
            // cases do.
            default:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    navController.navigate(route);
                    return Unit.INSTANCE;
                }
        }
    }
}
