// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): form result kinds the chat's Room DAOs store.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

sealed interface FormResult {
    enum class FormResultType { FormRecordsResult, FormErrorResult, FormInputsResponse }

    /** The form was taken: the records it made. */
    data class FormRecordsResult(val records: List<String> = emptyList()) : FormResult

    /** The form was refused; [errorType] says why, when known. */
    data class FormErrorResult(val errorType: FormError.ErrorType? = null) : FormResult
}

interface FormError {
    enum class ErrorType { InvalidFormResponse, FormRequestExpired, InternalServerError, ApiResultErrorCode }
}
