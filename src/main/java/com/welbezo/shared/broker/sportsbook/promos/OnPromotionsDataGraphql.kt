package com.welbezo.shared.broker.sportsbook.promos

import lib.android.paypal.com.magnessdk.network.base.d

// Errors of the promotions query are ignored.
internal suspend fun onPromotionsDataGraphqlError(errors: List<d>) {
}
