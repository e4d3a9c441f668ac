package com.welbezo.sportsbook.android.bootstrap;

import androidx.navigation.L;
import androidx.navigation.v0;

import com.welbezo.sportsbook.android.debug.DebugNavigationTarget;
import com.welbezo.sportsbook.android.debug.NavigationTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Navigates to the route of the given debug navigation target. */
public final class DebugLogAction implements Function0 {
    /**
     * Picks the switch branch in invoke; any int is accepted, and every value, including ones
     * outside 0 to 13, does the same navigation.
     */
    public final int $r8$classId;
    public final v0 navController;
    public final NavigationTarget navigationTarget;

    /**
     * Nothing is checked here; a null navController or a target that is not a
     * DebugNavigationTarget fails only once invoke runs.
     */
    public DebugLogAction(v0 navController, NavigationTarget navigationTarget, int classId) {
        $r8$classId = classId;
        this.navController = navController;
        this.navigationTarget = navigationTarget;
    }

    @Override
    public final Object invoke() {
        // The cast below throws ClassCastException for any NavigationTarget that is not a
        // DebugNavigationTarget, whatever the id.
        switch ($r8$classId) {
            case 0:
                {
                    // The route is read each time invoke runs, not when the action is built.
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 1:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 2:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 3:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 4:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 5:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 6:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 7:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 8:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 9:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 10:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 11:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 12:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            case 13:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
            // Negative ids and ids above 13 land here and behave exactly like case 0.
            default:
                {
                    String route = ((DebugNavigationTarget) navigationTarget).getRoute();
                    L.v(navController, route, null, 6);
                    return Unit.a;
                }
        }
    }
}
