/*
 * Declares the promo handler type, fixing the interactor handler's action and input types.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.core.InteractorActionHandler

interface AcquisitionPromoActionHandler :
    InteractorActionHandler<AcquisitionPromoClientAction, AcquisitionPromoClientInput>
