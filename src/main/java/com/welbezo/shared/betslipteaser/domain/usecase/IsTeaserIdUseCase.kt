/*
 * Callable contract that decides from an id string whether it is a teaser.
 */
package com.welbezo.shared.betslipteaser.domain.usecase

interface IsTeaserIdUseCase {
    operator fun invoke(id: String): Boolean
}
