package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import kotlinx.coroutines.flow.Flow

interface ObserveW2GEventsAfterGameRound {
    /**
     * Returns a flow of W2G event values without suspending.
     */
    operator fun invoke(): Flow<W2GEventDomainModel>
}
