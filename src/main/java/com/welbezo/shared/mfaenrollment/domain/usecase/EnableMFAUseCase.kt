/*
 * Declares the single-method contract for enabling MFA with a chosen enrollment type.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType

fun interface EnableMFAUseCase {

    suspend operator fun invoke(type: MFAEnrollmentType): DataResult<Unit, Unit>
}
