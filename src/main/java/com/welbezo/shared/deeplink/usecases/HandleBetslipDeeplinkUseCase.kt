/*
 * Declares a suspending handler for betslip deeplink data and an optional value, reporting
 * failures through onError.
 */
package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.notificationservice.domain.actions.NotificationData

interface HandleBetslipDeeplinkUseCase {
  suspend operator fun invoke(
    deeplinkData: List<BetslipDeeplinkData>,
    value: String?,
    onError: (NotificationData) -> Unit,
  )
}
