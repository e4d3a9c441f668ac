package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.notificationservice.domain.actions.NotificationData

/**
 * onPlaceBetError receives a nullable notification, so handlers must accept null.
 */
interface DeepLinkUseCase {
  /**
   * Handles an incoming deep link click event.
   *
   * @param onPlaceBetError called with an error notification when an incoming bet fails to be
   *   placed.
   *
   * @return the deep link attributes, or null if there is no deep link
   */
  operator fun invoke(
    clickEvent: String,
    onPlaceBetError: (NotificationData?) -> Unit,
  ): AppsFlyerDeepLinkAttributes?
}
