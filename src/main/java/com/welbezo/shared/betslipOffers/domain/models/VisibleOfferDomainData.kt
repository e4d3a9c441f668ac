/*
 * Offer visibility as a show-all flag plus a set of string keys; EMPTY has the flag off and no
 * keys.
 */
package com.welbezo.shared.betslipOffers.domain.models

data class VisibleOfferDomainData(
  val showingAllOffers: Boolean,
  val offersShowingMetadata: Set<String>,
) {
  companion object {
    val EMPTY = VisibleOfferDomainData(false, emptySet())
  }
}
