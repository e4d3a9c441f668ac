/*
 * Builds a bet's offers section. It orders the offers, cuts them to the visible count, and maps
 * each visible offer both to a row, through the injected row provider, and to an analytics entry.
 * Rows and analytics entries come from the same visible list, so they always match in order and
 * size.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.feature.betslip.core.operators.BetOfferUiState

class DefaultOffersViewSectionProvider(
  val offerRowProvider: OfferRowProvider,
) : OffersViewSectionProvider {
  override operator fun invoke(
    bet: AvailableBet,
    offersUiState: BetOfferUiState,
    defaultOffersToShow: Int,
  ): BetOffersSection {
    val offers = run {
      val activeOfferId = bet.appliedOffer?.offer?.offerId

      // Move the applied offer to the front when it would otherwise be cut off (keeps the remaining order)
      val idx = bet.betOffersData.offers.indexOfFirst { it.offer.offerId == activeOfferId }
      // Set only when the applied offer sits at or past the cut-off. For example, with
      // defaultOffersToShow 3 and the applied offer at index 4, the list becomes o4, o0, o1, o2,
      // o3, because distinctBy keeps the first copy and drops the later duplicate.
      val active = bet.betOffersData.offers.firstOrNull { it.offer.offerId == activeOfferId }.takeIf { idx > defaultOffersToShow - 1 }
      if (!offersUiState.showAll && active != null) {
        (active.asList() + bet.betOffersData.offers).distinctBy { it.offer.offerId }
      } else {
        bet.betOffersData.offers
      }
    }
    // With showAll every offer is kept; otherwise only the first defaultOffersToShow are kept, and
    // the reorder above puts a cut-off applied offer among them.
    val visibleOffers = offers.take(
      if (offersUiState.showAll) bet.betOffersData.offers.size else defaultOffersToShow,
    )

    // Each row's expanded-metadata state is looked up by the offer's domain offerId in the UI
    // state's metadataShown set.
    val rows = visibleOffers.map { betOfferData ->
      offerRowProvider(
        bet,
        betOfferData,
        offersUiState.metadataShown.contains(betOfferData.domainData.offerId),
      )
    }

    val analyticsData = visibleOffers.map { betOfferData ->
      VisibleOfferAnalyticsData(
        betOfferData.domainData.promotionId,
        betOfferData.domainData.name,
      )
    }

    return BetOffersSection(
      rows,
      analyticsData,
    )
  }
}
