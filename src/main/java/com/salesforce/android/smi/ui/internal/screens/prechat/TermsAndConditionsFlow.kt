/*
 * Wraps a remote configuration flow so that each collection runs the upstream through a new
 * TermsAndConditionsCollector. PreChatViewModel shares it as a StateFlow that starts at null, the
 * same value emitted when no terms exist.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TermsAndConditionsFlow(
    val upstream: Flow<Result<RemoteConfiguration>>
) : Flow<TermsAndConditions?> {
    override suspend fun collect(collector: FlowCollector<TermsAndConditions?>) {
        upstream.collect(TermsAndConditionsCollector(collector))
    }
}
