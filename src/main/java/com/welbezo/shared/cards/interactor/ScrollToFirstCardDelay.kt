/*
 * Waits half a second, then asks the provider to scroll the given cards view to the stored index.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardsViewData
import kotlinx.coroutines.delay

class ScrollToFirstCardDelay(
    private val provider: DefaultCardDealerProvider,
    private val viewData: CardsViewData,
    private val index: Int
) {
    /**
     * The delay is cancellable, so if the calling coroutine is cancelled during the wait, no
     * scroll request is sent.
     */
    suspend operator fun invoke() {
        delay(500L)
        provider.sendClientAction(ScreenConsumerAction.ScrollTo(viewData.id, index))
    }
}
