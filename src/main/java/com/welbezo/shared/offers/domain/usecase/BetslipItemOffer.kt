/*
 * Wraps one applied bet offer in its own value type.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.AppliedBetOffer

data class BetslipItemOffer(val appliedBetOffer: AppliedBetOffer)
