/*
 * A Function0 action that navigates navController to the destination resolved by a debug route
 * source. classId picks one of four switch branches, but every branch makes the same L.v call with
 * that destination, null and 6, then returns Unit.
 */
package com.welbezo.sportsbook.android.casino.navigation;

import androidx.navigation.L;

import com.welbezo.sportsbook.android.debug.DebugRouteSource;
import com.welbezo.sportsbook.android.debug.DefaultDebugRouteSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugLogAction implements Function0 {
    public final int classId;
    public final L navController;
    public final DebugRouteSource debugSource;

    public DebugLogAction(L l, DebugRouteSource source, int i) {
        this.classId = i;
        this.navController = l;
        this.debugSource = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The source is cast to DefaultDebugRouteSource, so any other DebugRouteSource
                // implementation throws ClassCastException here.
                L.v(this.navController, ((DefaultDebugRouteSource) this.debugSource).resolveDestination(), null, 6);
                return Unit.a;
            case 1:
                L.v(this.navController, ((DefaultDebugRouteSource) this.debugSource).resolveDestination(), null, 6);
                return Unit.a;
            case 2:
                L.v(this.navController, ((DefaultDebugRouteSource) this.debugSource).resolveDestination(), null, 6);
                return Unit.a;
            default:
                L.v(this.navController, ((DefaultDebugRouteSource) this.debugSource).resolveDestination(), null, 6);
                return Unit.a;
        }
    }
}
