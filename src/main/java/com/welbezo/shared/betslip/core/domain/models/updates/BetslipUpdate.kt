/*
 * Defines the closed set of update messages that can be applied to a betslip, each an immutable
 * data class or object carrying the bet, offer or stake ids and payload it concerns. Nested sealed
 * groups for offer application, offer eligibility, opt-in results and stakes let a consumer's
 * `when` match a whole family or a single case exhaustively. Every variant exposes a `spanName`
 * label, which is the runtime class name unless a variant supplies its own.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.models.BetStakeLimits
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.offers.OfferIneligibilityReason
import com.welbezo.shared.offers.domain.data.OfferDomainData

sealed class BetslipUpdate {
    /**
     * Computed on each read from the concrete class, so `MaxBetsUpdate` yields "MaxBetsUpdate";
     * `orEmpty` turns a null simple name into an empty string.
     */
    open val spanName: String
        get() = this::class.simpleName.orEmpty()

    data class StraightBetUpdate(val structureUpdate: List<BetStructureUpdate.Straight>) : BetslipUpdate()
    data class ParlayUpdate(
        val parlayStructureUpdate: List<BetStructureUpdate.Parlay>,
        val source: StructureUpdateSource,
    ) : BetslipUpdate()

    data class BetStakeLimitsUpdate(val stakeLimits: BetStakeLimits, val betId: String) : BetslipUpdate()
    data class BetStatusUpdate(val status: BetStatus, val betId: String) : BetslipUpdate()
    data class BetErrorUpdate(val betId: String, val error: BetPlacementError) : BetslipUpdate()
    data class ClearWagers(val ids: List<String>) : BetslipUpdate()
    data class AcceptOdds(val betIds: List<String>) : BetslipUpdate()
    data class BetRemoval(
        val ids: List<String>,
        val analyticsData: BetRemovalAnalyticsData? = null,
    ) : BetslipUpdate()

    data object MaxBetsUpdate : BetslipUpdate()
    /**
     * `keepFromPage` is nullable, so a clear can be sent with no page to keep.
     */
    data class ClearBetslip(val keepFromPage: BetPage?) : BetslipUpdate()

    data class OddsChange(val updates: List<OddsUpdateItem>) : BetslipUpdate()
    data class BetslipStateUpdate(val state: InventoryState) : BetslipUpdate()

    data class FancashEarnRateUpdates(val updates: List<FancashEarnRateUpdate>) : BetslipUpdate()

    data class OfferStructureUpdate(val updates: List<OfferStructureUpdateItem>) : BetslipUpdate()

    /**
     * Groups the offer toggle and removal cases so they can be handled together under one branch.
     */
    sealed class OfferApplicationUpdate : BetslipUpdate() {
        data class ToggleOfferUpdate(val offerId: String, val betslipOfferId: String, val betId: String) : OfferApplicationUpdate()
        data class RemoveOffer(val betId: String, val betslipOfferId: String) : OfferApplicationUpdate()
    }

    sealed class OfferEligibilityUpdate : BetslipUpdate() {
        data class RemoveIneligibleOffer(val offerId: String, val betslipOfferId: String?) : OfferEligibilityUpdate()
        data class MarkOfferAsIneligible(val offerId: String, val ineligibilityReason: OfferIneligibilityReason) : OfferEligibilityUpdate()
    }

    /**
     * Both ids are declared here, so any opt-in result can be keyed by offer and betslip offer
     * without matching its concrete case.
     */
    sealed class OfferOptInResult: BetslipUpdate() {
        abstract val offerId: String
        abstract val betslipOfferId: String

        /**
         * Overriding `spanName` with a prefixed label tells these cases apart from same-named
         * classes, since `simpleName` alone would give just "Loading". Being a constructor
         * parameter, it also takes part in `equals`, `hashCode` and `copy`.
         */
        data class Loading(
            override val offerId: String,
            override val betslipOfferId: String,
            override val spanName: String = "OfferOptInResult.Loading",
        ): OfferOptInResult()

        data class Success(
            override val offerId: String,
            override val betslipOfferId: String,
            val newDomainData: OfferDomainData?,
            override val spanName: String = "OfferOptInResult.Success",
        ): OfferOptInResult()

        data class Failure(
            override val offerId: String,
            override val betslipOfferId: String,
            val message: String,
            override val spanName: String = "OfferOptInResult.Failure",
        ): OfferOptInResult()
    }

    sealed class StakeUpdate : BetslipUpdate() {
        /**
         * Declared on the base, so every stake case targets a list of bets, even when only one is
         * affected.
         */
        abstract val betIds: List<String>

        data class WagerUpdate(
            val data: StakeUpdateData,
            override val betIds: List<String>,
        ) : StakeUpdate() {
            // Lets a caller pass one bet id, which is turned into the `betIds` list through
            // `asList`.
            constructor(data: StakeUpdateData, betId: String) : this(data, betId.asList())
        }

        data class ToWinUpdate(
            val data: StakeUpdateData,
            override val betIds: List<String>,
        ) : StakeUpdate() {
            constructor(data: StakeUpdateData, betId: String) : this(data, betId.asList())
        }

        /**
         * Carries only the bet ids, with no stake data.
         */
        data class StakeRefresh(
            override val betIds: List<String>,
        ) : StakeUpdate()
    }
}
