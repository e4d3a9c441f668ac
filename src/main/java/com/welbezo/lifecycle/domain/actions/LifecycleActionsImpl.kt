/*
 * Turns the lifecycle state held by the repository behind the injected use case into a Boolean
 * flow. lifecycleStateFlow reads that StateFlow through repositoryStateFlow, then maps each state
 * for each collector through ResumedStateFilter.
 */
package com.welbezo.lifecycle.domain.actions

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import com.welbezo.lifecycle.domain.usecase.LifecycleStatesUseCaseHolder
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class LifecycleActionsImpl(
    private val listenForLifecycleStatesUseCase : LifecycleUseCase,
) : LifecycleActions {

    // Emits true while the lifecycle state is RESUMED, false otherwise
    override fun lifecycleStateFlow(): Flow<Boolean> {
        val stateFlow = repositoryStateFlow()
        return object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                // Collection never completes on its own, because a StateFlow's collect only ends
                // when it is cancelled.
                stateFlow.collect(ResumedStateFilter(collector))
            }
        }
    }

    fun repositoryStateFlow(): StateFlow<LifecycleState> {
        val lifecycleStatesUseCase = listenForLifecycleStatesUseCase
        // Both casts throw ClassCastException unless the use case is a
        // LifecycleStatesUseCaseHolder whose repository is a LifecycleRepositoryImpl.
        return ((lifecycleStatesUseCase as LifecycleStatesUseCaseHolder).repository as LifecycleRepositoryImpl).lifecycleStateFlow
    }
}
