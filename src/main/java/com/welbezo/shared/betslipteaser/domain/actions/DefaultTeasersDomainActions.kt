/*
 * Exposes teaser betslip operations by delegating writes to the teaser data, selection-state and
 * stake repositories. It also builds one shared flow that merges each teaser with its selection
 * state, stake, stake limits and any eligible offer. The mutating methods update those
 * repositories, and the repositories' observed streams are the inputs of that combined flow. Each
 * time the flow is recomputed, the resulting stakes are written to cross-session persistence.
 */
package com.welbezo.shared.betslipteaser.domain.actions

import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipTeaserPersistenceItem
import com.welbezo.shared.betslipteaser.domain.model.TeaserLineChangeState
import com.welbezo.shared.betslipteaser.domain.model.TeaserSelectedState
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.betslipteaser.domain.repository.TeaserActionStateRepository
import com.welbezo.shared.betslipteaser.domain.repository.TeaserDataRepository
import com.welbezo.shared.betslipteaser.domain.repository.TeaserStakeRepository
import com.welbezo.shared.betslipteaser.domain.usecase.IsTeaserIdUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class DefaultTeasersDomainActions(
    private val persistence: BetslipCrossSessionPersistenceDataSource,
    private val teaserDataRepository: TeaserDataRepository,
    private val teaserActionStateRepository: TeaserActionStateRepository,
    private val teaserStakeRepository: TeaserStakeRepository,
    private val isTeaserIdUseCase: IsTeaserIdUseCase,
    private val logbook: Logbook,
    private val offersDomainActions:OffersDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : TeasersDomainActions {

    /**
     * Takes the largest leg count across every table of every points option. For example, tables
     * with 2, 3 and 6 legs give 6. If the teaser has no tables at all, it falls back to 10.
     */
    override fun checkMaximumSelectedLegs(teasersItemData: TeasersItemData): Int {
        return teasersItemData.pointsAvailable.flatMap { pointsItemData ->
            pointsItemData.table.map { table -> table.numOfLegs }
        }.maxOrNull() ?: 10
    }

    /**
     * This is the mirror of the maximum check: it takes the smallest leg count across all tables,
     * and falls back to 2 when there are none.
     */
    override fun checkMinimumSelectedLegs(teasersItemData: TeasersItemData): Int {
        return teasersItemData.pointsAvailable.flatMap { pointsItemData ->
            pointsItemData.table.map { table -> table.numOfLegs }
        }.minOrNull() ?: 2
    }

    /**
     * Stake state lives only in the stake repository, so clearing it there is enough for the
     * combined flow to see the change.
     */
    override fun clearStakes() {
        teaserStakeRepository.clearStakes()
    }

    override fun getCurrentStatus(teaserId: String): TeaserSelectedState {
        return teaserActionStateRepository.getCurrentStatus(teaserId)
    }

    /**
     * Combines the teasers with their selection state, stakes, stake limits and offers,
     * and persists the resulting stakes.
     */
    override val teaserData: Flow<List<TeasersItemData>> =
        combine(
            teaserDataRepository.observeTeasers(),
            teaserActionStateRepository.listenToTeaserStatusUpdate(),
            teaserStakeRepository.listenToTeaserStakeUpdate(),
            teaserStakeRepository.listenToTeaserStakeLimitsUpdate(),
            offersDomainActions.offers.filterIsInstance<LoadedResult.Loaded<OffersData>>()
                .onStart { emit(LoadedResult.Loaded(OffersData(emptyList()))) }
        ) { teaserData, teaserSelectedState, teaserStakes, stakeLimits, offers ->

            val teasersItemData = ArrayList<TeasersItemData>()
            // Each teaser is enriched independently. Every lookup below matches on the teaser id,
            // and the first match wins if there are duplicates.
            teaserData.teasers.forEach { teasersItemData1 ->
                val stake = teaserStakes.find { selectionStakes ->
                    selectionStakes.selectionId == teasersItemData1.id
                }
                // A teaser with no recorded state gets a fresh default state. This means the later
                // point and table lookups still have an object to read from.
                val selectedStateItem =
                    teaserSelectedState.find { teaserSelectedState -> teaserSelectedState.teaserId == teasersItemData1.id }
                        ?: TeaserSelectedState(
                            teaserId = teasersItemData1.id
                        )

                // If no limits were pushed for this teaser, an empty limit object is used rather
                // than null.
                val updateStakeLimit =
                    stakeLimits.find { it.teaserId == teasersItemData1.id }?.limits
                        ?: SelectionLimitData()

                // The price depends on two things: the chosen points option and the number of
                // selected legs. For example, selecting point "6" with 3 selectionIds picks the
                // table row whose numOfLegs is 3. If either lookup misses, selectedTableData is
                // null.
                val selectedPoint =
                    teasersItemData1.pointsAvailable.find { it.points == selectedStateItem.selectedPoint }
                val selectedTableData =
                    selectedPoint?.table?.find { it.numOfLegs == selectedStateItem.selectionIds.size }

                // Offers only count once they are loaded, because filterIsInstance drops every
                // other result. The onStart emission of an empty offer list lets combine produce
                // teaser data before any offers arrive.
                val offerData = offers.getOrNull()?.eligibleOffers
                    ?.find { it.betslipId == teasersItemData1.id }

                // An offer is mapped only when one is eligible for this teaser's id. A missing
                // stake is replaced by an empty stake for the teaser, and the teaser's own
                // eligibility entry for that offer id may be null.
                val appliedBetOffer =
                    offerData?.let { data ->
                        val offerEligibilityData = teasersItemData1.offerEligibilityData?.offers
                            ?.find { it.offerId == data.offerDomainData.offerId }

                        offersDomainActions.mapOffersToBetslipItem(
                            offerData.offerDomainData,
                            stake ?: SelectionStake.emptyState(selectionId = teasersItemData1.id),
                            teasersItemData1.odds,
                            offerEligibilityData
                        )
                    }

                // The teaser's odds are replaced by the table price, or by 0.0 when no table
                // matches the current point and leg count.
                val oddsData = OddsData(decimal = selectedTableData?.price ?: 0.0)

                teasersItemData.add(
                    teasersItemData1.copy(
                        selectionLimitData = updateStakeLimit,
                        appliedBetOffer = appliedBetOffer?.appliedBetOffer,
                        selectedState = selectedStateItem,
                        odds = oddsData,
                        stake = stake,
                    )
                )
            }

            // Teasers without a stake are left out of the persisted list.
            val updateStakes = teasersItemData.mapNotNull { it.stake }
            // Persistence runs on every combine evaluation, including ones that
            // distinctUntilChanged later suppresses as duplicates.
            persistence.addTeaserItem(BetslipTeaserPersistenceItem.TeaserStake(updateStakes))
            teasersItemData

        }.distinctUntilChanged().shareIn(
        scope = GlobalScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )

    /**
     * This is a one-off snapshot from the repository, not the enriched flow data. It is empty when
     * the repository holds no teasers.
     */
    override val teasers: List<TeasersItemData>
        get() {
            return teaserDataRepository.getTeasers()?.teasers ?: emptyList()
        }

    override fun increaseTeaserStake(teaserId: String, isWager: Boolean, amount: Double) {
        teaserStakeRepository.increaseTeaserStake(teaserId, isWager, amount)
    }

    override fun isTeaserId(id: String): Boolean {
        return isTeaserIdUseCase.invoke(id)
    }

    /**
     * The old selection id is parsed as a Long to look for the teaser that contains it. When a
     * teaser is found, the state is forwarded with that teaser's id filled in. If no teaser
     * contains the id, the call does nothing.
     */
    override fun lineChangeSelectionUpdate(state: TeaserLineChangeState) {
        teaserDataRepository.getTeasers()?.teasers?.find { data ->
            data.selectionIds.contains(state.oldSelectionId.toLongOrNull())
        }?.id?.let {
            teaserActionStateRepository.lineChangeSelectionUpdate(
                state.copy(
                    teaserId = it
                )
            )
        }
    }

    /**
     * The initial table updates go straight to the teaser data repository, which is the source of
     * the teasers observed above.
     */
    override fun setInitialUpdates(availableTeasers: List<TeaserTableUpdate>) {
        teaserDataRepository.setInitialUpdates(availableTeasers)
    }

    /**
     * Checking a selection changes the size of selectionIds in the teaser state. That size is what
     * chooses the priced table row in teaserData.
     */
    override fun updateCheckedSelection(teaserId: String, selectionId: String) {
        teaserActionStateRepository.updateCheckedSelection(teaserId, selectionId)
    }

    /**
     * Changing the selected point changes which pointsAvailable entry teaserData uses for pricing.
     */
    override fun updateSelectedPoint(teaserId: String, selectedPoint: String) {
        teaserActionStateRepository.updateSelectedPoint(teaserId, selectedPoint)
    }

    override fun updateSelectedStatus(state: TeaserSelectedState) {
        teaserActionStateRepository.updateSelectedStatus(state)
    }

    override fun updateStakeLimits(teaserId: String, selectionLimitData: SelectionLimitData) {
        teaserStakeRepository.updateStakeLimits(teaserId, selectionLimitData)
    }

    override fun updateStakes(selectionStake: SelectionStake) {
        teaserStakeRepository.updateStakes(selectionStake)
    }

    override fun updateTeaserStake(teaserId: String, isWager: Boolean, value: Double) {
        teaserStakeRepository.updateTeaserStake(teaserId, isWager, value)
    }
}
