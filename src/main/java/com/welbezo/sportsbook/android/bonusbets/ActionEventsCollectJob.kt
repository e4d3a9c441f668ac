package com.welbezo.sportsbook.android.bonusbets

import androidx.compose.material.m4
import androidx.compose.runtime.q0
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the interactor's action flow ends or the caller is cancelled. One collector
 * handles every emission in order.
 */
suspend fun ActionEventsCollectJob(
    betslipOffersInteractor: DefaultBetslipOffersInteractor,
    scope: CoroutineScope,
    modalBottomSheetState: m4,
    bonusBetsModalViewData: q0
) = betslipOffersInteractor.actionEvents.collect(BonusBetsActionCollector(scope, modalBottomSheetState, bonusBetsModalViewData))
