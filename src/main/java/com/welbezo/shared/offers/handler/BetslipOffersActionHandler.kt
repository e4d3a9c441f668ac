/*
 * Fixes the generic interactor handler to bet offer types, which the default handler fills in as
 * an action consumer and an input handler.
 */
package com.welbezo.shared.offers.handler

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.model.BetOfferClientInput

interface BetslipOffersActionHandler :
    InteractorActionHandler<BetOfferClientAction, BetOfferClientInput>
