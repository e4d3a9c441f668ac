/*
 * Contract that, given a coroutine scope from the caller, exposes the card screen's view state as
 * a StateFlow holding either screen data or error data.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface CardDealerProvider {
    fun getScreenViewData(coroutineScope: CoroutineScope): StateFlow<ViewState<CardScreenViewData, CardScreenErrorViewData>>
}
