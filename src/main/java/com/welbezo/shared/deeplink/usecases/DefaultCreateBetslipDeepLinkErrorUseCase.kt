package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel

class DefaultCreateBetslipDeepLinkErrorUseCase(private val dataDogActions: DatadogActions) :
  CreateBetslipDeepLinkErrorUseCase {
  /**
   * Creates a snackbar message for an error related to deep link placement in a user's betslip
   * along with a Datadog error to track it
   *
   * @param betCount The number of bets the user is attempting to place
   * @param message The error message logged to Datadog
   * @param value The value of the deepLinkValue when the deep link failed
   * @return a NotificationData object for a snackbar message
   */
  override operator fun invoke(
    betCount: Int,
    message: String,
    value: String?,
  ): NotificationData {
    // A count of 0 or below also gets the single-bet title; only 2 or more get the parlay title.
    val isSingle = betCount <= 1
    val title = if (isSingle) SINGLE_BET_ERROR_TITLE else PARLAY_ERROR_TITLE
    // Every call logs to Datadog before building the notification, whether or not it is shown; a
    // null value is sent as "unknown".
    dataDogActions.addError(
      message,
      DatadogDomainErrorSource.LOGGER,
      attributes = mapOf("deep_link_value" to (value ?: "unknown")),
    )
    // All deep link errors share one id and text; only the title varies with bet count.
    return NotificationData(
      id = DEEPLINK_ERROR_ID,
      title = title,
      description = ERROR_DESCRIPTION,
      level = NotificationLevel.ERROR,
      action = NotificationDataAction.None, // no action required
      duration = NotificationDuration.INDEFINITE,
    )
  }

  companion object {
    const val SINGLE_BET_ERROR_TITLE = "Your bet couldn't be added"
    const val PARLAY_ERROR_TITLE = "Part of your parlay couldn't be added"
    const val ERROR_DESCRIPTION =
      "This may be for a variety of reasons (state laws, betting is already closed, etc.)."
    const val DEEPLINK_ERROR_ID = "betslip_deeplink_error"
  }
}
