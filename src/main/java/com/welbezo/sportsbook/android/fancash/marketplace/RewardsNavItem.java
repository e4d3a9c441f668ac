/*
 * Shared route provider with no state, whose route is always the fixed string rewards.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import com.welbezo.sportsbook.android.navigation.RouteProvider;

public final class RewardsNavItem implements RouteProvider {
    public static final RewardsNavItem instance = new RewardsNavItem();

    @Override
    public final String getRoute() {
        return "rewards";
    }
}
