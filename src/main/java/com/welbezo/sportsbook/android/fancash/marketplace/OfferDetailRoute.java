/*
 * Exposes a static route pattern with an {id} placeholder; matching routes must reproduce the
 * doubled slash that comes before it.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import com.welbezo.sportsbook.android.navigation.RouteProvider;

public abstract class OfferDetailRoute implements RouteProvider {
    public static final String pattern;

    static {
        pattern = "marketplace/offer//{id}";
    }
}
