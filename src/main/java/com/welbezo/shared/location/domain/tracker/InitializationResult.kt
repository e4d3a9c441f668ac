/*
 * Outcome of tracker setup: a stateless Success singleton, or a Failure with message and error
 * type.
 */
package com.welbezo.shared.location.domain.tracker

sealed class InitializationResult {
    data object Success : InitializationResult()

    class Failure(
        val message: String,
        val errorType: FanaticsGeoErrorType,
    ) : InitializationResult()
}
