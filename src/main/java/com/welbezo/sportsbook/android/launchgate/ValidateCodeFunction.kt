/*
 * Wraps a stored receiver as a suspend function from a code string to a CodeValidationResult that
 * forwards to LaunchGateInteractor.validateCode, casting the receiver on each call.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.shared.launchgate.CodeValidationResult
import com.welbezo.shared.launchgate.LaunchGateInteractor

/**
 * Bound reference to LaunchGateInteractor.validateCode.
 */
class ValidateCodeFunction(
    private val receiver: Any?,
) : suspend (String) -> CodeValidationResult {

    override suspend fun invoke(code: String): CodeValidationResult {
        return (receiver as LaunchGateInteractor).validateCode(code)
    }
}
