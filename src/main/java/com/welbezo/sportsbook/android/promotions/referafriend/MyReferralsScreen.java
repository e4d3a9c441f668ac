/*
 * Gives the my-referrals destination its navigation route: the shared INSTANCE returns the fixed
 * string "my_referrals_screen" through RouteProvider.
 */
package com.welbezo.sportsbook.android.promotions.referafriend;

import com.welbezo.sportsbook.android.navigation.RouteProvider;

public final class MyReferralsScreen implements RouteProvider {
    public static final MyReferralsScreen INSTANCE = new MyReferralsScreen();

    @Override // com.welbezo.sportsbook.android.navigation.RouteProvider
    public String getRoute() {
        return "my_referrals_screen";
    }
}
