/*
 * Suspending contract to read the verification state and to resend the welcome email, each
 * returning a DataResult with a Unit error.
 */
package com.welbezo.shared.fancashemailverification.domain.data.source

import com.welbezo.shared.core.DataResult

interface FanCashEmailVerificationDataSource {
    suspend fun getFanCashEmailVerificationState(): DataResult<EmailVerification, Unit>

    suspend fun resendWelcomeEmail(): DataResult<Unit, Unit>
}
