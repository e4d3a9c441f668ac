/*
 * Requests a Sigma device session token, with a callback that forwards any returned token to the
 * KYC review interactor.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCReviewInteractor
import com.dalratix.idplus.device.SigmaDevice

suspend fun SigmaSessionTokenEffect(
    kycReviewInteractor: KYCReviewInteractor
) {
    val callback = DalratixSessionTokenCallback2(kycReviewInteractor)
    SigmaDevice.getSessionToken(callback)
}
