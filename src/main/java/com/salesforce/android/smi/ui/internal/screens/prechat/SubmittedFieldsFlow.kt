/*
 * Wraps a conversation flow so that each collection runs the upstream through a new
 * SubmittedFieldsCollector, yielding a possibly null field list per result.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubmittedFieldsFlow(
    val upstream: Flow<Result<Conversation>>
) : Flow<List<FormField>?> {
    override suspend fun collect(collector: FlowCollector<List<FormField>?>) {
        upstream.collect(SubmittedFieldsCollector(collector))
    }
}
