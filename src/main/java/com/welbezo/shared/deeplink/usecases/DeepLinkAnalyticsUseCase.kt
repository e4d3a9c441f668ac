package com.welbezo.shared.deeplink.usecases

/**
 * Tracks analytics for an incoming deep link and its bets.
 */
interface DeepLinkAnalyticsUseCase {
  /**
   * bets is nullable, so a link without betslip data can still be tracked.
   */
  operator fun invoke(
    attributes: AppsFlyerDeepLinkAttributes,
    bets: BetslipDeepLinkDataContainer?,
  )
}
