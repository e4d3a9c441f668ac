/*
 * Supplies the fixed route string "promos" through the RouteProvider interface.
 */
package com.welbezo.sportsbook.android.promotions;

import com.welbezo.sportsbook.android.navigation.RouteProvider;

public final class PromotionsRoute implements RouteProvider {
    @Override
    public final String getRoute() {
        return "promos";
    }
}
