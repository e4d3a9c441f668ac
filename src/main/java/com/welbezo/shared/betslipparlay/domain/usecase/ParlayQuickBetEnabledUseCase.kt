/*
 * Parameterless functional interface returning a boolean flag, called like a function.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

fun interface ParlayQuickBetEnabledUseCase {

    operator fun invoke() : Boolean

}
