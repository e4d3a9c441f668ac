// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): stored form responses.
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

data class DatabaseFormResponse(val parentEntryId: String, val resultType: FormResult.FormResultType, val formTitle: String?)

data class DatabaseRecordResult(
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?
)

data class DatabaseFormError(
    val parentEntryId: String,
    val errorType: FormError.ErrorType,
    val errorMessage: String,
    val errorCode: String?
)
