/*
 * Models the result of checking a betslip item's stake as a closed set of serializable cases,
 * where only Valid is acceptable.
 */
package com.welbezo.shared.models.domain.betslip

import com.welbezo.shared.models.domain.offers.AppliedOfferType
import kotlinx.serialization.Serializable

@Serializable
sealed class BetslipItemStakeState {
  /**
   * Compares against the Valid singleton, so MinError, MaxError, Empty and Locked all return
   * false.
   */
  fun isValid() = this == Valid

  @Serializable
  data class MinError(val amount: Double?, val appliedOfferType: AppliedOfferType?): BetslipItemStakeState()

  @Serializable
  data class MaxError(val amount: Double?, val appliedOfferType: AppliedOfferType?): BetslipItemStakeState()

  @Serializable
  data object Empty: BetslipItemStakeState()

  @Serializable
  data object Locked: BetslipItemStakeState()

  @Serializable
  data object Valid: BetslipItemStakeState()
}
