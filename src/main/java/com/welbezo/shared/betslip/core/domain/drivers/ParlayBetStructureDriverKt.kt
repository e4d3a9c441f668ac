/*
 * Helpers for the parlay driver: one builds an available bet and finds the straight bets that
 * could have joined it but did not, the other builds an analytics record only for a parlay that is
 * new or whose legs, non-combinable legs or failure reason changed.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.models.updates.BetStructureUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.core.uuid

/**
 * Candidates are the straight bets of the same event for a same-game parlay and all straight bets
 * otherwise; non-combinable legs are candidates not in the parlay, so straight bets s1, s2, s3 on
 * one event and an SGP with legs s1, s2 give [s3].
 */
internal fun BetStructureUpdate.Parlay.toAvailableBet(
	currentData: AvailableBetsInventory,
): AvailableBet.ParlayBet =
	when (this.type) {
		// Only the straight bets of the same event
		is ParlayBetType.SameGameParlay -> {
			currentData.bets
				.filterIsInstance<AvailableBet.StraightBet>()
				.filter { bet ->
					bet.betEventData.id == this.type.eventId
				}
		}
		else -> {
			currentData.bets.filterIsInstance<AvailableBet.StraightBet>()
		}
	}.let { availableLegs ->
		AvailableBet.ParlayBet(
			id = id,
			betslipOfferId = betslipOfferId,
			odds = odds,
			legIds = legs,
			noncombinableLegIds = (availableLegs.map(AvailableBet.StraightBet::id) subtract legs.toSet()).toList(),
			type = type,
			status = status ?: BetStatus.ACTIVE,
			fancashEarnRate = fancashEarnRateUpdate ?: FancashEarnRate.EMPTY,
			probability = probability,
			reasonForFailure = reasonForFailure,
			cardIdForAndroid = "${this.id}${uuid()}"
		)
	}

internal fun AvailableBet.ParlayBet.asParlayCombinabilityData(
	inventory: AvailableBetsInventory,
	fromPrepack: Boolean,
): ParlayCombinabilityData? {

	// The current availableBet which already were there before the combinability check.
	val existingParlay = inventory.bets.filterIsInstance<AvailableBet.ParlayBet>().firstOrNull { it.id == this.id }

	// Grouping by hash code turns each list into a map, so the comparison below ignores the order
	// of ids with different hash codes but still counts duplicates.
	val inventoryLegIds = existingParlay?.legIds?.groupBy(String::hashCode)
	val committedLegIds = this.legIds.groupBy(String::hashCode)

	val inventoryNonCombinableLegIds = existingParlay?.noncombinableLegIds?.groupBy(String::hashCode)
	val committedNonCombinableLegIds = this.noncombinableLegIds.groupBy(String::hashCode)

	// If the leg data and the combinability data are the same then we should not send an analytics event
	if (
		existingParlay == null ||
		inventoryLegIds != committedLegIds ||
		inventoryNonCombinableLegIds != committedNonCombinableLegIds ||
		existingParlay.reasonForFailure != this.reasonForFailure
	) {
		// The status is SUCCESS when no leg was left out and FAILED otherwise; odds are sent as
		// their decimal text.
		return ParlayCombinabilityData(
			this.type,
			true,
			LegCombinabilityData.getLegCombinabilityData(this.legIds, inventory),
			LegCombinabilityData.getLegCombinabilityData(this.noncombinableLegIds, inventory),
			if (this.noncombinableLegIds.isEmpty()) "SUCCESS" else "FAILED",
			this.odds.decimal.toString(),
			this.probability,
			this.reasonForFailure,
			fromPrepack,
		)
	} else {
		return null
	}
}
