/*
 * Wraps CoreClient calls in cold flows for the UI. Remote configuration is emitted as a loading
 * state followed by the retrieved result. Business hours are reduced to one boolean for a given
 * timestamp. Connectivity status is handed to a NetworkIndicatorManager bound to the caller's
 * scope.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal val CoreClient.remoteConfiguration: Flow<Result<RemoteConfiguration>>
    get() = flow {
        // Each collection runs the retrieval again, since the flow is cold, and collectors always
        // see Loading first.
        emit(Result.Loading)
        emit(retrieveRemoteConfiguration())
    }

internal fun CoreClient.isWithinBusinessHours(openedTimestamp: Long) = flow {
    val businessHoursInfo = retrieveBusinessHours().getData()
    // Without business hours data the user is treated as within business hours
    val isWithinBusinessHours = businessHoursInfo == null || businessHoursInfo.isWithinBusinessHours(openedTimestamp)
    emit(isWithinBusinessHours)
}

/**
 * A new manager is built on every call, so each caller gets its own flow.
 */
internal fun CoreClient.networkIndicatorState(scope: CoroutineScope) =
    NetworkIndicatorManager(scope, networkConnectivityStatusFlow).flow
