/*
 * Pairs a coroutine scope with a callback so a refresh trigger can be handed out as a no-argument
 * function. invoke passes both to the refresh launcher of the screen that the variant selects.
 */
package com.welbezo.shared.screens;

import kotlin.jvm.functions.Function0;

public final class ScreenSupplier implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.internal.c scope;
    public final Function0 callback;

    public ScreenSupplier(kotlinx.coroutines.internal.c scope, Function0 callback, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects the league launcher, 1 my bets, 2 the player page and 3 the schedule; any
        // other value uses the search screen launcher. The same scope and callback are reused on
        // every call.
        switch (this.variant) {
            case 0:
                return LeagueScreenKt.launchRefresh(this.scope, this.callback);
            case 1:
                return MyBetsScreenKt.launchRefresh(this.scope, this.callback);
            case 2:
                return PlayerPageScreenKt.launchPullRefresh(this.scope, this.callback);
            case 3:
                return ScheduleScreenKt.launchPullRefresh(this.scope, this.callback);
            default:
                return SearchScreenKt.launchRefresh(this.scope, this.callback);
        }
    }
}
