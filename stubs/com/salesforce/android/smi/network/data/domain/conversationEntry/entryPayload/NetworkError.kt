// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): why an entry
// the local user sent failed; the kinds the chat's delivery status tells apart.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

sealed class NetworkError {
    /** The server wants more before it takes the entry (a pre-chat form of the session, ...). */
    object ExpectationFailedError : NetworkError()

    /** An attachment larger than [fileSizeLimit] megabytes. */
    data class FileSizeLimitError(val fileSizeLimit: Int) : NetworkError()

    /** An attachment of a type the deployment does not take. */
    object UnsupportedFileTypeError : NetworkError()

    object PreconditionFailedError : NetworkError()

    /** Any other failure. */
    data class GenericError(val message: String?) : NetworkError()
}
