package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.Serializable

/** Badge information, serialized with [MyBetsBadgeSerializer] */
@Serializable(with = MyBetsBadgeSerializer::class)
sealed class MyBetsBadge {

  /** Promo */
  @Serializable
  data class Promo(
    val text: String? = "",
  ) : MyBetsBadge()

  /** Bonus Bet */
  @Serializable
  data class BonusBet(
    val text: String,
    val amount: String
  ) : MyBetsBadge()

  /** ProfitBoost */
  @Serializable
  data class ProfitBoost(
    val text: String,
    val percentage: String,
  ) : MyBetsBadge()

  /** Fancash */
  @Serializable
  data class Fancash(
    val text: String,
    val amount: String,
    val isEligible: Boolean = true,
    val earnRate: Double? = null
  ) : MyBetsBadge()

  /** Fair Play */
  @Serializable
  data object FairPlay : MyBetsBadge()
  /**
   * Badge for when no result is available. Has no params.
   */
  data object NoResult : MyBetsBadge()
}
