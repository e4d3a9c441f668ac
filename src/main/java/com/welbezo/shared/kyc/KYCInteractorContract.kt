package com.welbezo.shared.kyc

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.kyc.handler.KYCAction
import com.welbezo.shared.kyc.model.KYCPageViewData

/**
 * `KYCInteractorContract` defines the core contract for the KYC PII collection screens.
 */
interface KYCInteractorContract : ActionScreenInteractor<KYCPageViewData, Unit, KYCAction> {
    /**
     * Waits briefly for the next cached KYC data write and shows it if one arrives.
     */
    fun expectCacheUpdate()
}
