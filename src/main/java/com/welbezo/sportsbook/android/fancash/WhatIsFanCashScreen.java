/*
 * Supplies the fixed navigation route string for the what-is-FanCash screen through one shared
 * instance, so every caller gets the same route.
 */
package com.welbezo.sportsbook.android.fancash;

import com.welbezo.sportsbook.android.navigation.RouteProvider;

public final class WhatIsFanCashScreen implements RouteProvider {
    public static final WhatIsFanCashScreen INSTANCE = new WhatIsFanCashScreen();

	@Override // com.welbezo.sportsbook.android.navigation.RouteProvider
    public final String getRoute() {
        return "what_is_fancash_screen";
    }
}
