/*
 * Takes old and new nullable timestamps and an optional response code, and returns a Boolean.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

interface ReduceBetslipUpdatesUseCase {
    operator fun invoke(
        oldTimeStamp: Long?,
        newTimeStamp: Long?,
        newResponseCode: Int? = null
    ): Boolean
}
