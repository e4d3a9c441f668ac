/*
 * Adds updatePromotions to the interactor handler for unified KYC actions.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.core.InteractorActionHandler

public interface KYCUnifiedActionHandler :
    InteractorActionHandler<KYCUnifiedAction, KYCUnifiedInputAction> {
    public fun updatePromotions()
}
