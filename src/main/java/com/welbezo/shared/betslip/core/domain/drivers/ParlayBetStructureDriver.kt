/*
 * Applies a parlay structure update to the betslip inventory: each incoming parlay becomes an
 * available bet, stacked same-game parlays are linked to the same-game parlays they contain, and
 * each result is merged with any stored parlay of the same id. The merged list goes to dataSync,
 * is reported to analytics only for streaming-socket updates, and is written back with the
 * straight bets into a Loaded inventory. Stored parlays missing from the update are dropped, and
 * follow-on updates toggle their applied offers and refresh stakes whose odds moved.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds.GetOddsChangeAcceptanceUseCase
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds.GetOddsChangeStateUseCase
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StructureUpdateSource
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import kotlin.reflect.KClass

public class ParlayBetStructureDriver(
	private val dataSync: (BetslipCoreDataSyncUpdate) -> Unit,
	private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
	private val getOddsChangeStateUseCase: GetOddsChangeStateUseCase = GetOddsChangeStateUseCase.default,
	private val getOddsChangeAcceptanceUseCase: GetOddsChangeAcceptanceUseCase = GetOddsChangeAcceptanceUseCase.default,
) : BetslipUpdateDriver<BetslipUpdate.ParlayUpdate> {

	override val deliveryUpdateType: KClass<BetslipUpdate.ParlayUpdate> = BetslipUpdate.ParlayUpdate::class

	override fun handleUpdate(
		update: BetslipUpdate.ParlayUpdate,
		currentData: AvailableBetsInventory,
	): DriverOutput<BetslipUpdate, AvailableBetsInventory> {

		val availableParlays = update.parlayStructureUpdate
			.map { parlay -> parlay.toAvailableBet(currentData) }

		val parlays = availableParlays
			.map { parlay ->

				// Handle Stacked SGPs special case
				if (parlay.type is ParlayBetType.SameGameParlayStack) {
					// A same-game parlay counts as contained when all its legs are legs of the
					// stack; for a stack with legs a, b, c, d, SGPs with legs a, b and c, d
					// qualify, one with a, e does not.
					val containedSgps = availableParlays.filter {
						it.type is ParlayBetType.SameGameParlay && parlay.legIds.containsAll(it.legIds)
					}

					parlay.copy(
						type = parlay.type.copy(
							containedSgps.map { sgp ->
								ParlayBetType.SameGameParlayStack.StackedSgp(
									(sgp.type as? ParlayBetType.SameGameParlay)?.eventId ?: "",
									sgp.legIds,
								)
							}
						)
					)
				} else {
					// All the other kinds don't need the extra logic
					parlay
				}
			}

		val inventory = currentData

		val parlayIds = parlays.map { it.id }.toSet()
		val existingParlays = inventory.bets.filterIsInstance<AvailableBet.ParlayBet>()

		// Stored parlays whose id is absent from the update; with stored A and B and an update
		// carrying B and C, A lands here, B is merged from its stored and new versions, and C is
		// taken as new.
		val oldParlays = existingParlays.filter { it.id !in parlayIds }

		// Ids of parlays whose odds moved while a non-zero wager was on them, collected at each
		// fold step below.
		val oddsChangedBetSlipParlays = mutableListOf<String>()
		// Stored versions are merged starting from the first one found for each id
		val newParlays = (existingParlays.filter { it.id in parlayIds } + parlays)
			.groupBy { it.id }
			.values
			.mapNotNull { storedVersions ->
				storedVersions.fold(
					initial = storedVersions.firstOrNull()
				) { accumulatedBet, nextBet ->

					var oddsChangeState: BetslipOddsChangeState? = null
					var oddsChangeAcceptanceState: BetOddsAcceptanceState? = null

					// Stored copies precede incoming ones in each group, and the fold starts from
					// the first version, so that version is first compared with itself and a kept
					// parlay's stored odds are compared with the incoming odds at the next step.
					accumulatedBet?.let {
						val changeState = getOddsChangeStateUseCase(
							it.odds.oddsChangeState,
							it.odds,
							nextBet.odds
						)
						oddsChangeState = changeState
						oddsChangeAcceptanceState = getOddsChangeAcceptanceUseCase(
							it.betStake,
							it.odds.acceptance,
							changeState
						)

						// Unstaked parlays still receive the new change state but are not queued
						// for a stake refresh.
						if (changeState !is BetslipOddsChangeState.None &&
							it.betStake.wager != 0.0
						) {
							oddsChangedBetSlipParlays.add(nextBet.id)
						}
					}

					// Odds come from the newer version, while stake, offers, applied offer,
					// Fancash earn rate and error are carried from the version merged so far.
					nextBet.copy(
						odds = nextBet.odds.copy(
							oddsChangeState = oddsChangeState ?: nextBet.odds.oddsChangeState,
							acceptance = oddsChangeAcceptanceState ?: nextBet.odds.acceptance,
						),
						betStake = accumulatedBet?.betStake ?: nextBet.betStake,
						betOffersData = accumulatedBet?.betOffersData ?: nextBet.betOffersData,
						appliedOffer = accumulatedBet?.appliedOffer ?: nextBet.appliedOffer,
						fancashEarnRate = accumulatedBet?.fancashEarnRate ?: nextBet.fancashEarnRate,
						betError = accumulatedBet?.betError ?: nextBet.betError,
					)
				}
			}.sortedByDescending { it.allLegIds.size }

		// True only when the inventory is still Loading for a prepack; any other state gives
		// false, and the value is kept in the Loaded state and the analytics data.
		val forPrepack = currentData.state
			.let { it as? InventoryState.Loading }
			.let { it?.forPrepack ?: false }
		dataSync(
			BetslipCoreDataSyncUpdate.ParlaysAdded(newParlays)
		)

		when (update.source) {
			StructureUpdateSource.STREAMING_SOCKET -> {
				// currentData still holds the previous parlays, so asParlayCombinabilityData can
				// skip parlays whose legs and failure reason did not change.
				analyticsDelegate.parlayCombinability(
					ParlaysCombinabilityData(
						newParlays.mapNotNull { it.asParlayCombinabilityData(currentData, forPrepack) }
					)
				)
			}
			StructureUpdateSource.DATA_SYNC, StructureUpdateSource.PERSISTENCE -> {} // no-op
		}

		val followOnEffects = buildList<BetslipUpdate> {
			if (oldParlays.isNotEmpty()) {
				// Each removed parlay with an applied offer yields one toggle carrying its offer
				// id, its betslip offer id or an empty string, and its own id.
				for (offerApplication in oldParlays.mapNotNull { parlay ->
					parlay.appliedOffer?.let {
						return@mapNotNull it to parlay
					}
				}) {
					add(
						BetslipUpdate.OfferApplicationUpdate.ToggleOfferUpdate(
							offerApplication.first.offer.offerId,
							offerApplication.second.betslipOfferId ?: "",
							offerApplication.second.id,
						)
					)
				}
			}
			if (oddsChangedBetSlipParlays.isNotEmpty()) {
				add(BetslipUpdate.StakeUpdate.StakeRefresh(oddsChangedBetSlipParlays))
			}
		}

		// Every stored parlay is replaced by the merged list, sorted by total leg count with the
		// largest first; straight bets pass through unchanged.
		return DriverOutput(
			inventory.copy(
				bets = (inventory.bets.filterIsInstance<AvailableBet.StraightBet>() + newParlays),
				state = InventoryState.Loaded(forPrepack)
			),
			followOnEffects
		)
	}
}
