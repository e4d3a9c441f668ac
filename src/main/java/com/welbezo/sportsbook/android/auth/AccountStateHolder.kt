/*
 * Holds the account DataState, starting from AuthDefaults.defaultState, and exposes it as a
 * StateFlow. The replayCache, value and collect members all forward to a read-only view of
 * accountStateFlow, so collectors see every write to it.
 */
package com.welbezo.sportsbook.android.auth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.welbezo.sportsbook.shared.models.DataState

class AccountStateHolder : StateFlow<DataState> {
	/**
	 * Public and mutable: writers update this flow, and readers go through the StateFlow members.
	 */
	val accountStateFlow = MutableStateFlow<DataState>(AuthDefaults.defaultState)
	val stateFlow = accountStateFlow.asStateFlow()

	override val replayCache: List<DataState>
		get() = stateFlow.replayCache
	override val value: DataState
		get() = stateFlow.value

	override suspend fun collect(collector: FlowCollector<DataState>) = stateFlow.collect(collector)
}
