/*
 * Holds one wager status in a state flow that starts from the default status; currentValue and
 * listeners see the latest value.
 */
package com.welbezo.shared.betslip.core.domain.store

import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal class DefaultWagerStatusStore : WagerStatusStore {

    private val status = stateFlow<WagerStatus>(WagerStatus.Status.default())

    override fun currentValue(): WagerStatus = status.value

    override fun listenForStatus(): Flow<WagerStatus> = status

    override fun update(mutate: (current: WagerStatus) -> WagerStatus) {
        // Under contention mutate can run more than once.
        status.update(mutate)
    }
}
