package com.welbezo.lifecycle.domain.repository

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.lifecycle.domain.usecase.LifecycleStateHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the app's current lifecycle state, set by CommonLifecycleService, and tells every
 * registered LifecycleStateHandler of each change.
 */
class LifecycleRepositoryImpl(
    private val handlers: List<LifecycleStateHandler>,
) : LifecycleRepository {

    private val _lifecycleStateFlow = MutableStateFlow(LifecycleState.STARTED)

    val lifecycleStateFlow: StateFlow<LifecycleState> = _lifecycleStateFlow.asStateFlow()

    fun setState(state: LifecycleState) {
        _lifecycleStateFlow.value = state
        handlers.forEach { it.invoke(state) }
    }
}
