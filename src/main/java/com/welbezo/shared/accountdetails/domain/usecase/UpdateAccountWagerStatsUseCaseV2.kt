/*
 * Suspending no-result action. DefaultUpdateAccountWagerStatsUseCaseV2 implements it by reloading
 * wager stats.
 */
package com.welbezo.shared.accountdetails.domain.usecase

interface UpdateAccountWagerStatsUseCaseV2 {
    suspend operator fun invoke()
}
