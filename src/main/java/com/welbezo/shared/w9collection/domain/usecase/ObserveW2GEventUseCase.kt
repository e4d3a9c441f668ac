package com.welbezo.shared.w9collection.domain.usecase

import com.welbezo.shared.w9collection.domain.data.W2GEventDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * Domain contract for observing W2G events.
 */
interface ObserveW2GEventUseCase {
    /**
     * Flow of W2G events.
     */
    val w2gEvents: Flow<W2GEventDomainModel>
}
