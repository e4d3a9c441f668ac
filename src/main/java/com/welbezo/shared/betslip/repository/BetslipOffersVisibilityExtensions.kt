/*
 * Converts straight selections, parlay items, teaser items and quick bet selections into
 * BetslipOfferData by copying the id, applied offer and eligibility data and deriving a
 * BetslipDataType, and builds the visibility key that keeps quick-bet offers apart from the
 * regular betslip; the JvmName sets the class name Java callers use for these top-level functions.
 */
@file:JvmName("BetslipOffersVisibilityRepositoryKt")

package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData

/**
 * A straight selection takes its id from its nested selection object and is always typed STRAIGHT.
 */
fun SelectionBetslipData.asBetslipOfferData() = BetslipOfferData(
    selectionId = selection.id,
    appliedBetOffer = appliedBetOffer,
    offerEligibilityData = offerEligibilityData,
    betslipDataType = BetslipDataType.STRAIGHT
)

fun ParlayItemData.asBetslipOfferData() = BetslipOfferData(
    selectionId = id,
    appliedBetOffer = appliedBetOffer,
    offerEligibilityData = offerEligibilityData,
    betslipDataType = if (isSgp) {
        BetslipDataType.SGP
    } else if (isPowerParlay) {
        BetslipDataType.SGP_STACK
    } else {
        BetslipDataType.STANDARD_PARLAY
    }
)

fun TeasersItemData.asBetslipOfferData() = BetslipOfferData(
    selectionId = id,
    appliedBetOffer = appliedBetOffer,
    offerEligibilityData = offerEligibilityData,
    betslipDataType = BetslipDataType.TEASER
)

/**
 * Unlike the other mappers here, this one sets isQuickBet, and its Parlay case repeats the
 * SGP-first ordering.
 */
fun QuickBetSelectionData.asBetslipOfferData() = BetslipOfferData(
    selectionId = selectionId,
    appliedBetOffer = appliedBetOffer,
    offerEligibilityData = offerEligibilityData,
    isQuickBet = true,
    betslipDataType = when (this) {
        is QuickBetSelectionData.Straight -> BetslipDataType.STRAIGHT
        is QuickBetSelectionData.Parlay -> {
            if (parlayItemData.isSgp) {
                BetslipDataType.SGP
            } else if (parlayItemData.isPowerParlay) {
                BetslipDataType.SGP_STACK
            } else {
                BetslipDataType.STANDARD_PARLAY
            }
        }
    }
)

// Quick bet selections get their own visibility key so they don't share state with the regular betslip.
fun String.getOffersVisibilityKey(isQuickBet: Boolean = false): String =
    if (isQuickBet) this + "_QUICKBET" else this
