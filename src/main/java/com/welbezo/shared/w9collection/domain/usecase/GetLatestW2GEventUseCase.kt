package com.welbezo.shared.w9collection.domain.usecase

/**
 * Domain contract for fetching the latest W2G event of the signed-in account. Without force it
 * fetches only once per login.
 */
interface GetLatestW2GEventUseCase {
    suspend operator fun invoke(force: Boolean = false)
}
