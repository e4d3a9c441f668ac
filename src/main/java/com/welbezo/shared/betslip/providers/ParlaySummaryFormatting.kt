/*
 * The two markup styles, HTML or Markdown, that ParlayQuickBetViewDataProvider can format its
 * parlay text in.
 */
package com.welbezo.shared.betslip.providers

public enum class ParlaySummaryFormatting {
    HTML,
    MARKDOWN,
}
