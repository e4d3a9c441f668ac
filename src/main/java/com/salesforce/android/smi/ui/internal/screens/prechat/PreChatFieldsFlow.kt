/*
 * Wraps a remote configuration flow so that each collection runs the upstream through a new
 * PreChatFieldsCollector, producing one field list per upstream result. Nothing is collected until
 * a subscriber calls collect.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreChatFieldsFlow(
    val upstream: Flow<Result<RemoteConfiguration>>
) : Flow<List<PreChatField>> {
    override suspend fun collect(collector: FlowCollector<List<PreChatField>>) {
        upstream.collect(PreChatFieldsCollector(collector))
    }

}
