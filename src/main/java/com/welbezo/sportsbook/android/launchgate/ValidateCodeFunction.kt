package com.welbezo.sportsbook.android.launchgate

import com.welbezo.shared.launchgate.CodeValidationResult
import com.welbezo.shared.launchgate.LaunchGateInteractor

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to LaunchGateInteractor.validateCode.
 */
class ValidateCodeFunction(
    interactor: Any?,
) : FunctionReferenceImpl(
    2,
    interactor,
    LaunchGateInteractor::class.java,
    "validateCode",
    "validateCode(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
),
    suspend (String) -> CodeValidationResult {

    /**
     * Forwards to validateCode on the bound interactor. If receiver is not a LaunchGateInteractor,
     * the cast throws ClassCastException.
     */
    override suspend fun invoke(code: String): CodeValidationResult {
        return (receiver as LaunchGateInteractor).validateCode(code)
    }
}
