package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.notificationservice.domain.actions.NotificationData

/**
 * Create a notification for errors related to deep links that fail to be place in our betslip
 */
interface CreateBetslipDeepLinkErrorUseCase {
  /**
   * Not declared operator here, so callers typed as this interface call invoke by name.
   */
  fun invoke(betCount: Int, message: String, value: String?): NotificationData
}
