/*
 * The screen contract for this page, extended with a suspending resend of the welcome email.
 */
package com.welbezo.shared.fancashemailverification

import com.welbezo.shared.core.ScreenInteractor

interface IFanCashEmailVerificationInteractor : ScreenInteractor<FanCashEmailVerificationPageViewData, FanCashEmailVerificationFeatureDisabled, Unit> {
    suspend fun resendWelcomeEmail()
}
