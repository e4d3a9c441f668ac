package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * [NetworkIndicatorState] is how we're going to model the UI states in which the network indicator can be
 */
internal class NetworkIndicatorManager(private val scope: CoroutineScope, networkConnectivityFlow: Flow<NetworkConnectivityStatus>) {
    enum class NetworkIndicatorState {
        None, // Network Indicator is not showing
        Connected, // Network is back online and the indicator is showing the connected state
        Disconnected, // Network changed to offline so indicator is showing disconnect state
    }

    /**
     * No replay or buffer, so a None emitted while nothing collects `flow` is dropped, not
     * delivered later.
     */
    private val timeoutFlow = MutableSharedFlow<NetworkIndicatorState>()
    private var timeoutJob: Job? = null

    // Leading Connected statuses are skipped so the indicator only appears after a change
    val flow: Flow<NetworkIndicatorState> = merge(
        networkConnectivityFlow
            .dropWhile { it == NetworkConnectivityStatus.Connected }
            .map {
                when (it) {
                    NetworkConnectivityStatus.Connected -> {
                        // The timer starts as a side effect of mapping, so it only runs while
                        // `flow` is being collected.
                        startTimeout()
                        NetworkIndicatorState.Connected
                    }
                    NetworkConnectivityStatus.Offline -> {
                        // Cancelling here stops a pending None from hiding the Disconnected
                        // indicator after the network drops again.
                        cancelTimeout()
                        NetworkIndicatorState.Disconnected
                    }
                    NetworkConnectivityStatus.Unknown -> NetworkIndicatorState.None
                }
            },
        timeoutFlow
    )

    /**
     * This will cancel whatever timeout is currently running
     */
    private fun cancelTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * This will start the transition timeout from Connection State -> None
     */
    private fun startTimeout() {
        // Cancelling first keeps a single timer, so each new Connected restarts the full window.
        cancelTimeout()

        timeoutJob = scope.launch {
            // Connected stays visible for 3 seconds before the indicator returns to None.
            delay(3000L)
            timeoutFlow.emit(NetworkIndicatorState.None)
        }
    }
}
