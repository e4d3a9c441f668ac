/*
 * Decides whether a newer betslip update should be accepted.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

internal class DefaultReduceBetslipUpdatesUseCase: ReduceBetslipUpdatesUseCase {
    companion object {
        private const val ERROR_RESPONSE_CODE: Int = 2
    }

    override fun invoke(
        oldTimeStamp: Long?,
        newTimeStamp: Long?,
        newResponseCode: Int?
    ): Boolean {
        // Elvis binds tighter than &&. A null code counts as accepted, and null timestamps count
        // as 0, so old 100 with new null gives 0 > 100, which is rejected.
        return newResponseCode?.let { it != ERROR_RESPONSE_CODE } ?: true && (newTimeStamp ?: 0) > (oldTimeStamp ?: 0)
    }
}
