package com.welbezo.shared.kyc

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.kyc.handler.KYCReviewAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData

/**
 * `KYCReviewInteractorContract` defines the core contract for the KYC Review PII collection screen.
 */
interface KYCReviewInteractorContract : ActionScreenInteractor<KYCReviewPageViewData, Unit, KYCReviewAction>
