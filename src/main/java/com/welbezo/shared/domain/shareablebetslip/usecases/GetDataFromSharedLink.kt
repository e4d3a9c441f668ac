/*
 * Declares a suspending lookup that turns shared betslip data into a SportingEventMarketItem,
 * which DefaultProvideConsumedBetslip calls under a timeout.
 */
package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData

interface GetDataFromSharedLink {
    suspend operator fun invoke(data: ShareableBetslipData): SportingEventMarketItem
}
