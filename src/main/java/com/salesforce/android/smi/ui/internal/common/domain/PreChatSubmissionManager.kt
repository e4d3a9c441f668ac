package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * A manager for the PreChat Submission and how its data submission is being reflected in the
 * PreChat Screen
 */
internal class PreChatSubmissionManager(remoteConfiguration: Flow<Result<RemoteConfiguration>>) {
    enum class RemoteConfigurationStatus {
        // Form has yet to be submitted at all
        Unsubmitted,

        // Form is filled out, but was not previously submitted
        FilledOut,

        // Form is currently being submitted. Network request is in progress
        Submitting,

        // Form is successfully submitted
        Submitted,
    }

    /**
     * Starts with a value, so `combine` emits as soon as the configuration flow emits its first
     * result.
     */
    private val _remoteConfigurationState: MutableStateFlow<RemoteConfigurationStatus> = MutableStateFlow(
        RemoteConfigurationStatus.Unsubmitted
    )

    /**
     * A StateFlow skips a value equal to the current one, so setting the same status again
     * triggers no emission.
     */
    fun updateRemoteConfigurationStatus(state: RemoteConfigurationStatus) {
        _remoteConfigurationState.value = state
    }

    data class RemoteConfigurationState(val result: Result<RemoteConfiguration>, val status: RemoteConfigurationStatus)

    /**
     * Emits whenever either source changes, pairing the newest result with the newest status.
     */
    val remoteConfiguration = combine(remoteConfiguration, _remoteConfigurationState) { result, state ->
        RemoteConfigurationState(result = result, status = state)
    }
}
