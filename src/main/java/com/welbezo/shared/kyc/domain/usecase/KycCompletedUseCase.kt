/*
 * Declares a callback in which date defaults to the current system instant, attempts to zero and
 * error to null. Successful, birthdateFormat and variant must always be passed.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.kyc.domain.data.source.KycResult
import com.welbezo.shared.kyc.domain.model.KycVariant
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

interface KycCompletedUseCase {
    operator fun invoke(
        date: Instant = Clock.System.now(),
        successful: Boolean,
        error: KycResult.Response? = null,
        attempts: Int = 0,
        birthdateFormat: String,
        variant: KycVariant,
    )
}
