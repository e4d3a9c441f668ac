/*
 * Promo detail action handler contract that takes PromosClientInput and emits PromoDetailActions.
 */
package com.welbezo.shared.promodetail

import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.InteractorActionHandler

interface PromoDetailActionHandler : InteractorActionHandler<PromoDetailActions, PromosClientInput>
