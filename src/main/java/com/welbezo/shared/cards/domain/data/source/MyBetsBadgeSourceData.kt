/*
 * Enumerates the badge kinds as a closed sealed hierarchy: most are data-free singletons, and a
 * few carry one string payload.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
public sealed class MyBetsBadgeSourceData {
  /**
   * Payload-free variants are single objects, so every reference to Won is the same instance.
   */
  public data object Won : MyBetsBadgeSourceData()

  public data object Loss : MyBetsBadgeSourceData()

  public data object Push : MyBetsBadgeSourceData()

  public data object Void : MyBetsBadgeSourceData()

  public data object Pending : MyBetsBadgeSourceData()

  @Serializable
  public data class Promo(
    val text: String
  ) : MyBetsBadgeSourceData()

  /**
   * Amounts and the percentage are kept as raw String values, not parsed numbers.
   */
  @Serializable
  public data class BonusBet(
    val amount: String
  ) : MyBetsBadgeSourceData()

  @Serializable
  public data class Fancash(
    val amount: String
  ) : MyBetsBadgeSourceData()

  @Serializable
  public data class ProfitBoost(
    val percentage: String
  ) : MyBetsBadgeSourceData()

  @Serializable
  public data object FairPlay : MyBetsBadgeSourceData()

  public data object CashedOut : MyBetsBadgeSourceData()

  public data object CustomerSupport : MyBetsBadgeSourceData()
}
