package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.dalratix.idplus.device.SigmaDevice
import kotlinx.coroutines.CoroutineScope

// Requests a Dalratix Sigma device session token and hands it to the interactor
internal fun fetchSessionToken(interactor: KYCUnifiedInteractor): suspend CoroutineScope.() -> Unit = {
    SigmaDevice.getSessionToken(SessionTokenHandler(interactor))
}
