package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.BetslipBonusAssociation
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate

/**
 * Collects account bonus ids from all five bonus groups. An id that appears in several bonuses or
 * groups is kept only once.
 */
private fun StreamingSocketUpdate.BetslipBonusUpdate.uniqueOfferIds(): Set<String> =
    (
        straightBonuses.flatMap { it.uniqueOfferIds() } +
            standardParlayBonuses.flatMap { it.uniqueOfferIds() } +
            sgpBonuses.flatMap { it.uniqueOfferIds() } +
            sgpStackBonuses.flatMap { it.uniqueOfferIds() } +
            teaserBonuses.flatMap { it.uniqueOfferIds() }
        ).toSet()

/**
 * Null offers give an empty set, not null. Each id is accountBonusId as a string.
 */
private fun BetslipBonusAssociation.uniqueOfferIds(): Set<String> =
    offers?.accountBonusOffers
        ?.map { it.accountBonusId.toString() }
        .orEmpty()
        .toSet()
