/*
 * Turns each remote configuration result into the list of pre-chat fields and passes it to the
 * wrapped collector. PreChatFieldsFlow installs it around each subscriber.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class PreChatFieldsCollector(
    val downstream: FlowCollector<List<PreChatField>>
) : FlowCollector<Result<RemoteConfiguration>> {
    override suspend fun emit(value: Result<RemoteConfiguration>) {
        val data = value.getData()
        // Only the first form's fields are used. Missing data, no forms or an empty form list all
        // give an empty list, so downstream never receives null.
        val values = data?.forms?.firstOrNull()?.formFields ?: emptyList()
        downstream.emit(values)
    }

}
