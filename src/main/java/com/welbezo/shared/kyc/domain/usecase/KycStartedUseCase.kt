/*
 * Only type is required, since date defaults to the current system instant and attempts to zero.
 */
package com.welbezo.shared.kyc.domain.usecase

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

interface KycStartedUseCase {
    operator fun invoke(
        date: Instant = Clock.System.now(),
        attempts: Int = 0,
        type: String,
    )
}
