/*
 * Functional interface mapping a string id to a boolean, called like a function.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

fun interface IsParlayIdUseCase {

    operator fun invoke(id: String): Boolean

}
