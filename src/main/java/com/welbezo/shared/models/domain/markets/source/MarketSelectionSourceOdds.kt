/*
 * Holds one selection's odds as three text formats plus rootIdx.
 */
package com.welbezo.shared.models.domain.markets.source

data class MarketSelectionSourceOdds(
  val american: String,
  val decimal: String,
  val fractional: String,
  val rootIdx: Int,
) {
  /**
   * Adds "+" unless the value already starts with "-", so "150" becomes "+150" while "-110" stays.
   */
  val americanWithNumberSign: String
    get() = if (american.startsWith("-")) american else "+$american"
}
