/*
 * Maps each OfferDomainData subtype to the AccountOfferType shown for it, one branch per subtype.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * The when is an expression with no else branch, so a new OfferDomainData subtype stops this
 * compiling until it gets a branch.
 */
fun OfferDomainData.accountOfferType(): AccountOfferType =
    when (this) {
        is OfferDomainData.BonusBetDomainData -> AccountOfferType.BONUS_BET
        is OfferDomainData.ProfitBoostDomainData -> AccountOfferType.PROFIT_BOOST
        is OfferDomainData.Promotion -> AccountOfferType.PROMOTION
        is OfferDomainData.CasinoCreditDomainData -> AccountOfferType.CASINO_CREDIT
        is OfferDomainData.FreeSpinsDomainData -> AccountOfferType.FREE_SPIN
    }
