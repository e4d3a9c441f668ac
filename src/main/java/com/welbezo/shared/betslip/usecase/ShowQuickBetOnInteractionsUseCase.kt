/*
 * Decides from the straight count and parlay availability whether quick bet shows.
 */
package com.welbezo.shared.betslip.usecase

interface ShowQuickBetOnInteractionsUseCase {
    operator fun invoke(straightsSize: Int, parlaysAvailable: Boolean): Boolean
}
