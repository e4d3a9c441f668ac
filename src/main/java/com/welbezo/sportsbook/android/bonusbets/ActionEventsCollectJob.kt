/*
 * Feeds each action the interactor emits into a BonusBetsActionCollector, which updates the bonus
 * bets modal data and bottom sheet.
 */
package com.welbezo.sportsbook.android.bonusbets

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import kotlinx.coroutines.CoroutineScope

/**
 * Because the return type is Nothing, collection never finishes normally and ends only by an
 * exception such as cancellation.
 */
suspend fun ActionEventsCollectJob(
    betslipOffersInteractor: DefaultBetslipOffersInteractor,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    bonusBetsModalViewData: MutableState<ModalViewData?>
): Nothing = betslipOffersInteractor.actionEvents.collect(BonusBetsActionCollector(scope, modalBottomSheetState, bonusBetsModalViewData))
