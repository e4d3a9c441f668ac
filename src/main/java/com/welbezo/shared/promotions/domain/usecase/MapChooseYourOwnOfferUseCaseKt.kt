/*
 * Maps each choose-your-own offer type onto the shared acquisition offer type, one to one; RAF
 * becomes REFER_A_FRIEND, DEFAULT becomes DEFAULT_REGISTRATION_BONUS, and the rest keep their
 * names.
 */
@file:JvmName("MapChooseYourOwnOfferUseCaseKt")

package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

fun ChooseYourOwnOfferDomainWelcomeOffers.OfferType.toAcquisitionOfferType(): AcquisitionOfferType {
    // The when has no else branch, so a new offer type will not compile until it gets a mapping
    // here.
    return when (this) {
        ChooseYourOwnOfferDomainWelcomeOffers.OfferType.PURCHASE_MATCH -> AcquisitionOfferType.PURCHASE_MATCH
        ChooseYourOwnOfferDomainWelcomeOffers.OfferType.RAF -> AcquisitionOfferType.REFER_A_FRIEND
        ChooseYourOwnOfferDomainWelcomeOffers.OfferType.AFFILIATE_LINK -> AcquisitionOfferType.AFFILIATE_LINK
        ChooseYourOwnOfferDomainWelcomeOffers.OfferType.DEFAULT -> AcquisitionOfferType.DEFAULT_REGISTRATION_BONUS
        ChooseYourOwnOfferDomainWelcomeOffers.OfferType.LINKED_BONUS -> AcquisitionOfferType.LINKED_BONUS
    }
}
