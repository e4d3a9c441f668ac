package com.welbezo.shared.api.cat.model

/**
 * Failure of a W9 form submission: one case per status the tax service answers with, plus the
 * client and network failures of the request itself.
 */
sealed class W9FormErrorResponse {
    data object W9AccountNotFound : W9FormErrorResponse()
    data object W9SSNMismatch : W9FormErrorResponse()
    data object W9AlreadyCompleted : W9FormErrorResponse()
    data object W9TooManySSNAttempts : W9FormErrorResponse()
    data object W9NetworkError : W9FormErrorResponse()
    data class W9GenericError(val errorCode: Int) : W9FormErrorResponse()
    data class W9ClientError(val error: String) : W9FormErrorResponse()
}
