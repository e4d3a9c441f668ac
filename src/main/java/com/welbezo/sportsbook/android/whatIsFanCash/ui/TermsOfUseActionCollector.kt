/*
 * Collects the interactor's action events into a collector built from onTermsOfUse, suspending the
 * caller while collection runs.
 */
package com.welbezo.sportsbook.android.whatIsFanCash.ui

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor

internal suspend fun FanCashMarketplaceFeedInteractor.TermsOfUseActionCollector(
    onTermsOfUse: (NavigationPath) -> Unit
) {
    actionEvents.collect(FanCashActionCollector(onTermsOfUse))
}
