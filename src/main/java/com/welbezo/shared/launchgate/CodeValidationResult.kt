/*
 * Outcome of an invite-code check: a shared Success, or a Failure carrying a message.
 */
package com.welbezo.shared.launchgate

sealed class CodeValidationResult {
    class Failure(val message: String): CodeValidationResult()
    object Success: CodeValidationResult()
}
