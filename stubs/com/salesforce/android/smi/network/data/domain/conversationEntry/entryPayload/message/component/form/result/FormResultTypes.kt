// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): form result kinds the chat's Room DAOs store.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

interface FormResult {
    enum class FormResultType { FormRecordsResult, FormErrorResult, FormInputsResponse }
}

interface FormError {
    enum class ErrorType { InvalidFormResponse, FormRequestExpired, InternalServerError, ApiResultErrorCode }
}
