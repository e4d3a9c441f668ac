/*
 * Builds content for a LimitsStoreHolder that reads a debug flag from its store, sets the
 * Koin-provided banner interactor to match, and observes limit banner data. Only an Available
 * value reaches LimitNotificationBannerEffect, with onClick as its action.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.welbezo.android.betslip.viewmodel.PublisherFlow
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.limits.LimitBannerData
import com.welbezo.shared.limits.LimitBannerInteractor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * useDebugFlow runs on every recomposition, but the publisher is rebuilt only when debugEnabled
 * changes; the flag reads false until the store emits.
 */
fun limitsDebugSettingsContent(onClick: () -> Unit): @Composable LimitsStoreHolder.() -> Unit = {
    val debugEnabled by store.collectAsState(false)
    val viewModel = koinViewModel<SingleViewModel<LimitBannerInteractor>>(
        qualifier = TypeQualifier(LimitBannerInteractor::class),
    )
    val interactor = viewModel.target
    interactor.useDebugFlow(debugEnabled)
    // A new publisher is observed whenever the debug setting changes.
    val publisher: CorePublisher<LimitBannerData> = remember(debugEnabled) { interactor.observeLimitBannerData() }
    val value = PublisherFlow(publisher, 2).collectAsState(null).value as? LimitBannerData.Available
    if (value != null) {
        // The collected state starts as null, so nothing shows before the first Available value.
        LimitNotificationBannerEffect(value.data, onClick)
    }
}
