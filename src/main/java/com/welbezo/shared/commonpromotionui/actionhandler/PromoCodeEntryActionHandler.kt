/*
 * Names the action-handler contract for promo code entry screen and input actions.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.core.InteractorActionHandler

interface PromoCodeEntryActionHandler : InteractorActionHandler<
    PromoCodeEntryScreenAction,
    PromoCodeEntryInputAction,
    >
