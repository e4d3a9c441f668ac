package com.welbezo.shared.w9collection.domain.data

/**
 * Represents specific error types that can occur during W9 form submission.
 */
enum class W9SubmissionError {
    ACCOUNT_NOT_FOUND,
    ALREADY_COMPLETED,
    SSN_INVALID,
    TOO_MANY_SSN_ATTEMPTS,
    NETWORK_ERROR,
    /**
     * Catch-all for failures that no other constant here describes.
     */
    GENERIC_ERROR
}
