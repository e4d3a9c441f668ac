/*
 * Suspending wrapper that only calls resendWelcomeEmail on the interactor.
 */
package com.welbezo.sportsbook.android.verification

import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor

suspend fun FanCashEmailVerificationInteractor.ResendWelcomeEmailCoroutine() {
    resendWelcomeEmail()
}
