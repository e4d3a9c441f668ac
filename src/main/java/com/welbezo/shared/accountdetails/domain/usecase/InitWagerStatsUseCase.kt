/*
 * Declares a suspending invokable action that takes no arguments and returns nothing.
 */
package com.welbezo.shared.accountdetails.domain.usecase

interface InitWagerStatsUseCase {
    suspend operator fun invoke()
}
