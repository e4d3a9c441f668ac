/*
 * Shares the W2G event stream in coreScope, so all callers of invoke use one upstream collection.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

internal class DefaultObserveW2GEventsAfterGameRound(
    w2GEventsUseCase: ObserveW2GEventUseCase,
) : ObserveW2GEventsAfterGameRound {
    /**
     * Upstream stops when the last subscriber leaves. A replay of 0 gives late subscribers only
     * newer events.
     */
    private val flow = w2GEventsUseCase.w2gEvents.shareIn(
        coreScope,
        SharingStarted.WhileSubscribed(),
        0,
    )

    override fun invoke() = flow
}
