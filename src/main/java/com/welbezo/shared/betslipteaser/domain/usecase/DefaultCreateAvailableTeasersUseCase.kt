/*
 * Builds the betslip's teaser items from a streamed teaser table update, merging each teaser's
 * chosen selections and point with state kept in a repository. For each update entry it reconciles
 * selection ids against the previously emitted item and the stored state, picks a point, and
 * writes the merged state back. It then prices the teaser from the points table row matching the
 * number of chosen selections. Legs come from the betslip selections in update order, and offer
 * eligibility is built only when both teaser and account offers exist.
 */
package com.welbezo.shared.betslipteaser.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.isClosed
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspended
import com.welbezo.shared.betslipteaser.domain.model.PointTableData
import com.welbezo.shared.betslipteaser.domain.model.PointsItemData
import com.welbezo.shared.betslipteaser.domain.model.TeaserLegData
import com.welbezo.shared.betslipteaser.domain.model.TeaserSelectedState
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.betslipteaser.domain.repository.TeaserActionStateRepository
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.usecase.CreateOffersEligibilityDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate

/**
 * Each invoke reads and overwrites the stored selected state per teaser id, so results depend on
 * earlier calls.
 */
class DefaultCreateAvailableTeasersUseCase(
    private val getTeaserUpdateUseCase: GetTeaserUpdateUseCase,
    private val teaserActionStateRepository: TeaserActionStateRepository,
    private val createOffersEligibilityDataUseCase: CreateOffersEligibilityDataUseCase,
) : CreateAvailableTeasersUseCase {

    override fun invoke(
        selections: List<SelectionBetslipData>,
        teasers: List<TeaserTableUpdate>,
        currentTeasers: List<TeasersItemData>,
        offers: OffersData?,
    ): TeasersData {
        // Output matches the update one to one in count and order, so any teaser missing from the
        // update is dropped from the result.
        val teasesItemsData = teasers.map { teaserItem ->
            val currentSelectedState = teaserActionStateRepository.getCurrentStatus(teaserItem.id)
            // Empty when this teaser was not in the previous result, which sends it to the default
            // branch below.
            val previousSelectionIds = currentTeasers.find {
                it.id == teaserItem.id
            }?.selectionIds ?: emptyList()
            // Branches are checked in order and the first match wins; with equal sizes and either
            // the stored or the previous ids empty, every id in the update is selected.
            val selectionIds = when {
                // When the teaser shrinks, only stored ids still present survive; for example,
                // update [1,2], previous [1,2,3] and stored ["1","3"] give ["1"]; stored ids that
                // are not numeric parse to null and are dropped.
                teaserItem.selectionIds.size < previousSelectionIds.size -> currentSelectedState.selectionIds.filter {
                    teaserItem.selectionIds.contains(it.toLongOrNull())
                }

                // When an existing teaser grows, the newly added ids come first, then the stored
                // ones, without duplicates; for example, previous [1,2], update [1,2,3] and stored
                // ["1"] give ["3","1"].
                teaserItem.selectionIds.size > previousSelectionIds.size && previousSelectionIds.isNotEmpty() -> {
                    (teaserItem.selectionIds.filter {
                        !previousSelectionIds.contains(it)
                    }.map { it.toString() } + currentSelectedState.selectionIds).distinct()
                }

                // Reuse the stored selections when both the stored state and the previous teaser have selections
                currentSelectedState.selectionIds.isNotEmpty() && previousSelectionIds.isNotEmpty() -> {
                    currentSelectedState.selectionIds
                }

                else -> teaserItem.selectionIds.map { it.toString() }
            }
            val selectedPoint = when {
                // A stored point of 0.0 counts as no choice, so the lowest offered point is used;
                // for example, points 6.0, 6.5 and 7.0 give 6.0, or 0.0 when none are offered.
                currentSelectedState.selectedPoint != 0.0 -> currentSelectedState.selectedPoint
                else -> {
                    teaserItem.pointsAvailable.minByOrNull { it.points }?.points ?: 0.0
                }
            }
            val updatedSelectedState = TeaserSelectedState(
                teaserId = teaserItem.id,
                selectionIds = selectionIds,
                selectedPoint = selectedPoint,
            ).apply {
                // Persisted before pricing so the next call starts from this merged state.
                teaserActionStateRepository.updateSelectedStatus(this)
            }

            // Keeps only betslip selections whose id is chosen, ordered by position in the update;
            // ids that do not parse to a number get index -1 and sort first.
            val availableSelectionsForTeaser = selections.filter { selection ->
                updatedSelectedState.selectionIds.contains(selection.selection.id)
            }.sortedBy {
                teaserItem.selectionIds.indexOf(
                    it.selection.id.toLongOrNull(),
                )
            }
            val previousTeasersItemData = currentTeasers.find {
                it.id == teaserItem.id
            }
            // The result is passed on unchanged as the item's selection update.
            val maxTeaserLeg = getTeaserUpdateUseCase.invoke(
                updatedTeaser = teaserItem,
                previousTeaser = previousTeasersItemData,
            )
            // Exact Double equality, so a stored point no longer offered finds nothing and the
            // odds fall back to 0.0.
            val availableTeaseItemForProperLeg = teaserItem.pointsAvailable.find {
                val indexOfCurrentPoint = it.points
                indexOfCurrentPoint == updatedSelectedState.selectedPoint
            }

            // Matches on the count of chosen ids, not on the built legs, so chosen ids missing
            // from the betslip still count; three ids pick the three-leg price.
            val renderedTeaserLegData = availableTeaseItemForProperLeg?.table?.find {
                it.numOfLegs == updatedSelectedState.selectionIds.size
            }

            // The title repeats the id, and the update's numeric ids are stored, becoming the
            // previous ids on the next call; a max stake of zero or below becomes
            // Double.MAX_VALUE.
            TeasersItemData(
                id = teaserItem.id,
                title = teaserItem.id,
                null,
                odds = OddsData(decimal = renderedTeaserLegData?.price ?: 0.00),
                selectionUpdate = maxTeaserLeg,
                selectionLimitData = SelectionLimitData(
                    minStake = teaserItem.minStake,
                    maxStake = teaserItem.maxStake.takeIf { it > 0.0 } ?: Double.MAX_VALUE,
                ),
                selectedState = updatedSelectedState,
                selectionIds = teaserItem.selectionIds,
                legs = availableSelectionsForTeaser.map(::asTeaserLegData),
                pointsAvailable = teaserItem.pointsAvailable.map { points ->
                    PointsItemData(
                        points = points.points,
                        table = points.table.map {
                            PointTableData(
                                price = it.price,
                                numOfLegs = it.numOfLegs,
                            )
                        },
                    )
                },
                offerEligibilityData = teaserItem.offers?.let { teaserOffers ->
                    offers?.let {
                        // Reached only when both the teaser's socket offers and the account offers
                        // are non-null, otherwise eligibility is null.
                        createOffersEligibilityDataUseCase(
                            socketOfferData = teaserOffers,
                            accountBonusesOfferData = it,
                        )
                    }
                },
            )
        }
        return TeasersData(
            teasers = teasesItemsData,
        )
    }

    /**
     * Event and market ids prefer the attached event and market data, falling back to the ids on
     * the selection itself.
     */
    private fun asTeaserLegData(selectionBetslipData: SelectionBetslipData): TeaserLegData {
        return TeaserLegData(
            selectionId = selectionBetslipData.selection.id,
            odds = selectionBetslipData.selection.oddsData,
            isMainline = selectionBetslipData.isMainline,
            page = selectionBetslipData.page,
            eventId = selectionBetslipData.eventData?.id
                ?: selectionBetslipData.selection.eventId,
            marketId = selectionBetslipData.marketData?.id
                ?: selectionBetslipData.selection.marketId,
            selectionState = when {
                // Suspended is checked first, so it wins over closed, and either one overrides the
                // selection's own state.
                selectionBetslipData.isSuspended() -> SelectionStateName.SUSPENDED
                selectionBetslipData.isClosed() -> SelectionStateName.CLOSED
                else -> selectionBetslipData.selection.state
            },
        )
    }
}
