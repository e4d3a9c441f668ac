/*
 * Defines two analytics tab kinds, each of which reports its own fixed lowercase string through
 * typeValue.
 */
package com.welbezo.shared.cards.interactor

public sealed interface AnalyticsTabType {
  public val typeValue: String

  public data object Primary : AnalyticsTabType {
    override val typeValue: String
      get() = "primary"
  }
  public data object Secondary : AnalyticsTabType {
    override val typeValue: String
      get() = "secondary"
  }
}
