/*
 * Turns each conversation result into the submitted pre-chat fields shown on the receipt. Hidden
 * fields are removed, and the conversation's terms are appended when present.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import kotlinx.coroutines.flow.FlowCollector

internal class SubmittedFieldsCollector(
    val downstream: FlowCollector<List<FormField>?>
) : FlowCollector<Result<Conversation>> {
    override suspend fun emit(value: Result<Conversation>) {
        val data = value.getData()
        // Emits null when there is no data or no pre-chat fields, and PreChatViewModel filters
        // those nulls out. A null terms entry is removed by filterNotNull.
        val values = data?.preChatFields?.filter { !it.isHidden }?.plus(value.getData()?.termsAndConditions)?.filterNotNull()
        downstream.emit(values)
    }
}
