/*
 * Holds offer errors back for a short delay before they are published for removal, grouped by
 * betslip. `updateIneligibleIds` queues new errors into `delayedErrorsFlow`. A timer started when
 * the object is built checks that queue about once a second and moves errors that have expired
 * into `offersToRemove`. `invoke` groups that set by betslip id, and `restoreEligibleOffers` drops
 * entries whose offer has become eligible again.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import com.welbezo.shared.betslip.repository.BetslipOfferData
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.models.domain.offers.OffersEligibilityData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

internal class DefaultRemoveIneligibleBetslipOfferUseCase(
  private val filterIneligibleIdsUseCase: FilterIneligibleOfferIdsUseCase
) : RemoveIneligibleBetslipOfferUseCase {

  companion object {
    private val ERROR_REMOVAL_DELAY = 2.seconds.inWholeMilliseconds
    private val TIMER_TICK_RATE = 1.seconds.inWholeMilliseconds
  }

  private val offersToRemove: MutableStateFlow<Set<OfferRemovalData>> = MutableStateFlow(emptySet())
  private val delayedErrorsFlow: MutableStateFlow<Set<OfferRemovalData>> = stateFlow(emptySet())

  // Periodically moves errors whose removal delay has expired into offersToRemove
  private val delayTimer: Flow<Set<OfferRemovalData>> = flow {
    while (true) {
      val currentTime = Clock.System.now().toEpochMilliseconds()
      // An error stamped at 1000 ms is still too young at a 2500 ms tick (1500 < 2000) and is
      // moved out at the 3500 ms tick (2500 ≥ 2000), so expiry can lag by up to one tick.
      val removeNow = delayedErrorsFlow.value.filter {
        (currentTime - it.timeReceived.toEpochMilliseconds()) >= ERROR_REMOVAL_DELAY
      }.toSet()
      // Emitting only non-empty batches avoids clearing `offersToRemove` on idle ticks.
      if (removeNow.isNotEmpty()) {
        emit(removeNow)
        delayedErrorsFlow.update {
          it - removeNow
        }
      }
      delay(TIMER_TICK_RATE)
    }
  }.onStart {
    // The first value is an empty set, which resets `offersToRemove` as soon as the timer starts.
    emit(emptySet())
  }.onEach {
    // This replaces the whole set with the latest expired batch instead of adding to it.
    offersToRemove.update { _ -> it }
  }.shareIn(GlobalScope, SharingStarted.Eagerly, replay = 0)

  // Checks each offer and unmarks the ones that are now eligible (for display on UI)
  private fun restoreEligibleOffers(allOffersData: List<BetslipOfferData>) {
    // Selections with no eligibility data are left out, so their pending removals stay.
    val eligibleOffers = allOffersData.mapNotNull { d ->
      val offers = d.offerEligibilityData?.offers
      if (offers != null) {
        d.selectionId to offers.filter { it.eligible }.map { it.offerId }
      } else null
    }
    // Matching uses both the betslip id, compared against `selectionId`, and the offer id.
    offersToRemove.update {
      it.filter {
        eligibleOffers.none { e ->
          val betId = e.first
          val offerIds = e.second
          betId == it.betslipId && offerIds.contains(it.offerId)
        }
      }.toSet()
    }
  }

  override operator fun invoke(): Flow<Map<String, Set<OfferRemovalData>>> {
    // An empty removal set produces an empty map.
    return offersToRemove.map { offers ->
      offers.map {
        it.betslipId
      }.toSet().associateWith { betslipId ->
        offers.filter { it.betslipId == betslipId }.toSet()
      }
    }
  }

  override fun updateIneligibleIds(
    visibilityMap: Map<String, OffersVisibilityViewData>,
    allOffersData: List<BetslipOfferData>
  ) {
    val newIneligibleReasonIds = visibilityMap.map { (selectionId, visibilityData) ->
      val newErrors = visibilityData.visibleOffers.map { it.offerEligibilityData }.filter { new ->
        // Don't mark errors as new if we're already waiting for them to expire in our delay queue
        delayedErrorsFlow.value.none { queue -> queue.betslipId == selectionId && queue.offerId == new.offerId && queue.ineligibilityReason == new.ineligibilityReason }
      }
      filterIneligibleIdsUseCase(selectionId, OffersEligibilityData(newErrors)).delayedErrors.toSet()
    }
    val flat = newIneligibleReasonIds.flatten()
    delayedErrorsFlow.update {
      (flat + it).distinctBy { it.betslipId to it.offerId }.toSet()
    }
    // This runs after queueing, so an offer that is eligible again is dropped from the published
    // removals at once.
    restoreEligibleOffers(allOffersData)
  }
}
