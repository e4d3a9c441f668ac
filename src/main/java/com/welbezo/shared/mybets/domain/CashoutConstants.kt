/*
 * Compile-time texts and ids for cashout flows, grouped into titles, notification descriptions and
 * per-bet descriptions; most failure reasons appear twice, once worded for a notification and once
 * for the bet itself.
 */
package com.welbezo.shared.mybets.domain

internal object CashoutConstants {
  /**
   * Pairs with CANCEL_CASHOUT_TITLE below as the id and label of a cancel option.
   */
  const val CANCEL_CASHOUT_ID = "cancel"
  const val CANCEL_CASHOUT_TITLE = "Cancel"
  const val CASHOUT_DONE_TITLE = "Bet cashed out!"
  const val CASHOUT_FAILED_TITLE = "Cashout failed"
  const val CASHOUT_NOTIFICATION_BOX_ID = "cashoutNotification"

  // Notification Descriptions
  const val CASHOUT_DONE_DESCRIPTION = "One or more cashouts have succeeded."
  const val CASHOUT_FAILURE_DESCRIPTION = "One or more cashouts may have failed."
  const val CASHOUT_GENERIC_ERROR_NOTIFICATION_DESCRIPTION = "Cashouts are not available at this time."
  const val CASHOUT_GEO_ERROR_NOTIFICATION_DESCRIPTION = "We were unable to determine your location."
  const val CASHOUT_PRICE_UPDATED_NOTIFICATION_DESCRIPTION = "Cashout price has changed."
  const val CASHOUT_SUSPENDED_NOTIFICATION_DESCRIPTION = "Cashouts have been suspended on this bet."
  const val CASHOUT_CLOSED_NOTIFICATION_DESCRIPTION = "This bet is already settled."
  /**
   * Unlike the sentences around it, this one has no closing period, though it sits in the same
   * group.
   */
  const val CASHOUT_FAILED_TO_FETCH_PRICE = "Failed to fetch cashout price"

  // Bet Descriptions
  const val CASHOUT_PRICE_UPDATED_BET_DESCRIPTION = "Cashout failed due to a price change"
  const val CASHOUT_CLOSED_BET_DESCRIPTION = "Cashout failed since this bet is already settled"
  const val CASHOUT_GENERIC_ERROR_BET_DESCRIPTION = "Cashout failed. If this problem persists, contact customer support"
  const val CASHOUT_SUSPENDED_BET_DESCRIPTION = "Cashout failed due to suspension"
  /**
   * Geo failure has two bet wordings: this one asks the user to tap to resolve it, while the next
   * only states the failure.
   */
  const val CASHOUT_GEO_ERROR = "We were unable to determine your location, tap here to resolve the issue."
  const val CASHOUT_GEO_ERROR_BET_DESCRIPTION = "Cashout failed due to a geo location issue"
}
