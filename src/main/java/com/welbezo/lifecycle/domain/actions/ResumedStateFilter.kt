/*
 * Adapts a Boolean collector to take LifecycleState values, forwarding true for RESUMED and false
 * otherwise.
 */
package com.welbezo.lifecycle.domain.actions

import com.welbezo.lifecycle.domain.models.LifecycleState
import kotlinx.coroutines.flow.FlowCollector

internal class ResumedStateFilter(
    val downstream : FlowCollector<Boolean>,
) : FlowCollector<LifecycleState> {

    override suspend fun emit(value: LifecycleState) {
        downstream.emit(value == LifecycleState.RESUMED)
    }
}
