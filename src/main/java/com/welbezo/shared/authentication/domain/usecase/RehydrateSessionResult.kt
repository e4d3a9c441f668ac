/*
 * Closed set of outcomes: Success carries a url string, and Failure is a single object.
 */
package com.welbezo.shared.authentication.domain.usecase

sealed class RehydrateSessionResult {
    data class Success(
        val url: String,
    ) : RehydrateSessionResult()

    data object Failure : RehydrateSessionResult()
}
