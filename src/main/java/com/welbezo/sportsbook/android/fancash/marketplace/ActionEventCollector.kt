/*
 * Turns the feed interactor's action events into navigation. When invoked with a coroutine scope,
 * it collects those events through a NavigationCollector built around the given navigation
 * callback.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import kotlinx.coroutines.CoroutineScope

class ActionEventCollector(
    private val interactor: FanCashMarketplaceFeedInteractor,
    private val onNavigationPath: (NavigationPath) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for as long as the event stream keeps emitting, so cancelling the running
        // coroutine is what stops the collection.
        interactor.actionEvents.collect(NavigationCollector(onNavigationPath))
    }
}
