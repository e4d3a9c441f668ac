/*
 * Exposes the verification state stream at a chosen polling rate, plus a request to send the
 * welcome email again.
 */
package com.welbezo.shared.fancashemailverification.domain.actions

import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import kotlinx.coroutines.flow.Flow

interface FanCashEmailVerificationDomainActions {
    fun getEmailVerificationState(rate: StatePollingRate): Flow<EmailVerificationState>
    fun resendWelcomeEmail()
}
