/*
 * Runs the suspending validateCode on the code and routes the result: a Failure's message goes
 * into the error state, and a Success calls onCodeValidated.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.MutableState
import com.welbezo.shared.launchgate.CodeValidationResult

suspend fun ValidateCodeCoroutine(
    code: String,
    validateCode: suspend (String) -> CodeValidationResult,
    onCodeValidated: () -> Unit,
    error: MutableState<String?>,
) {
    val result = validateCode(code)
    when (result) {
        is CodeValidationResult.Failure -> {
            // error is written only on failure, so a later success leaves any earlier message in
            // place.
            error.value = result.message
        }
        is CodeValidationResult.Success -> {
            onCodeValidated()
        }
    }
}
