/*
 * Rehydration yields either a web view URL or the stateless Failure singleton.
 */
package com.welbezo.shared.authentication.model

sealed class RehydrationResult {
    data class Success(val webViewUrl: String) : RehydrationResult()
    object Failure : RehydrationResult()
}
