package com.welbezo.shared.kyc

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.kyc.handler.KYCUnifiedAction
import com.welbezo.shared.kyc.model.KYCUnifiedViewData

/**
 * Contract for KYC action screen interactions
 */
interface KYCUnifiedInteractorContract: ActionScreenInteractor<KYCUnifiedViewData, Unit, KYCUnifiedAction>
