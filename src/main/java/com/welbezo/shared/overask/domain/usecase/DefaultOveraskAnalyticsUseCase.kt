/*
 * Reports an overask outcome to analytics in two independent steps. When overask data is present,
 * it records the bet placement through the bet-tracking use case, either as accepted or with an
 * overask placement error attached. Then, for timeouts and for rejections other than a denial, it
 * sends an overask_failed event to Datadog. That second step runs even with null data, using an
 * empty bet id.
 */
package com.welbezo.shared.overask.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.overask.domain.actions.OveraskAnalyticsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus
import com.welbezo.shared.wager.domain.actions.TrackBetPlacedUseCase
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

class DefaultOveraskAnalyticsUseCase(
  private val analyticsActions: AnalyticsActions,
  private val trackBetPlacedUseCase: TrackBetPlacedUseCase
) : OveraskAnalyticsUseCase {

  override fun invoke(
    overaskAnalyticsData: OveraskAnalyticsData?,
    status: OveraskStatus,
    rejectionReason: OveraskRejectionReason,
    timedOut: Boolean,
    loadedFromPersistence: Boolean
  ) {
    overaskAnalyticsData?.run {
      when (status) {
        OveraskStatus.ACCEPTED -> {
          trackBetPlacedUseCase(
            wagerRequests = requests,
            wagerResult = result,
            isQuickBet = false,
            wasOveraskAccepted = true
          )
        }
        else -> {
          // Any status other than ACCEPTED replaces the result's placement errors with one overask
          // error. A missing bet or selection id becomes an empty string, and a missing max stake
          // becomes 0.0.
          trackBetPlacedUseCase(
            wagerRequests = requests,
            wagerResult = result.copy(placementErrors = listOf(BetPlacementErrorData.Overask(
              errorReason = rejectionReason.name,
              betId = betId.orEmpty(),
              selectionId = selectionId.orEmpty(),
              maxStake = maxStake ?: 0.0
            ))),
            isQuickBet = false,
            wasOveraskAccepted = false
          )
        }
      }
    }

    // For example, REJECTED with OVERASK_DENIED and timedOut false sends nothing. A timeout sends
    // the event whatever the status, including ACCEPTED.
    if (timedOut || (status == OveraskStatus.REJECTED && rejectionReason != OveraskRejectionReason.OVERASK_DENIED)) {
      val eventProperties = mutableMapOf<String, CoreAnalyticProperty>()
      eventProperties["bet_id"] =
        CoreAnalyticProperty.createString(overaskAnalyticsData?.betId.orEmpty())
      // A timeout overrides the server reason. A session restored from persistence reports the
      // user-killed-app text; otherwise the local timeout text is used. Without a timeout, the
      // rejection enum name is sent.
      eventProperties["overask_rejection_reason"] =
        CoreAnalyticProperty.createString(
          if (timedOut) if (loadedFromPersistence) OVERASK_USER_KILLED_APP else OVERASK_LOCAL_TIME_OUT_ERROR
          else rejectionReason.name
        )

      analyticsActions.track(
        event = AnalyticEvent(
          name = "overask_failed",
          properties = eventProperties,
          destination = CoreAnalyticsDestination.DATADOG
        )
      )
    }
  }

  private companion object {
    // Error messages we generate in shared code by observing various scenarios
    const val OVERASK_LOCAL_TIME_OUT_ERROR = "overask local time out"
    const val OVERASK_USER_KILLED_APP = "overask user killed app"
  }
}
