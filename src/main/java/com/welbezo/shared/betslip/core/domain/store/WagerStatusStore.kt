/*
 * Contract for a single observable wager status: read it now, observe its changes, or replace it
 * through a mutate function.
 */
package com.welbezo.shared.betslip.core.domain.store

import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import kotlinx.coroutines.flow.Flow

/**
 * Generic state for wager placement
 */
interface WagerStatusStore {

    fun currentValue(): WagerStatus

    fun listenForStatus(): Flow<WagerStatus>

    fun update(mutate: (current: WagerStatus) -> WagerStatus)

    companion object {
        fun create(): WagerStatusStore = DefaultWagerStatusStore()
    }
}
