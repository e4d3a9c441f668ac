/*
 * Turns a stream's loaded access state into one event tracker item, or into none. The
 * live-streaming feature flag is checked first. Then the loaded result is unwrapped. The state is
 * then matched by subtype or by constant value: an available stream becomes a streaming item whose
 * start and stop actions carry its event id, and the other mapped states become a call-to-action
 * row of P2 text.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.domain.videostreaming.models.AccessStateValue
import com.welbezo.domain.videostreaming.models.ActiveBettorRequirements
import com.welbezo.domain.videostreaming.models.AvailableStreamingData
import com.welbezo.domain.videostreaming.models.StreamMessage
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Implements StreamingEventTrackerCreator as a callable, so callers invoke an instance directly
 * with the loaded stream.
 */
public class DefaultStreamingEventTrackerCreator(
  private val featureConfigDomainActions: FeatureConfigDomainActions,
) : StreamingEventTrackerCreator {
  override fun invoke(
    stream: LoadedResult<AccessState>?
  ): EventTrackerDisplayItem? {
    // The flag is checked before the stream is read, so turning streaming off hides the tracker
    // even when access data has loaded.
    if (!featureConfigDomainActions.configurations.liveStreamingEnabled) {
      return null
    }
    // A null argument, or a result for which getOrNull gives null, yields no item instead of an
    // empty row.
    val streamData = stream?.getOrNull() ?: return null
    // AccessState is an open Java class, so a case not mapped here falls to the else branch and
    // yields no item.
    return when(streamData) {
      is AvailableStreamingData -> EventTrackerDisplayItem.EventStreaming(
        title = "Streaming",
        videoPlayerType = streamData.type,
        data = StreamingViewData(
          streamData.jsonPayload,
          streamData.fixtureId,
          streamData.eventId,
          StreamInputAction.StartStream(
            eventId = streamData.eventId
          ),
          StreamInputAction.StopStream(
            eventId = streamData.eventId
          )
        )
      )
      // The AccessStateValue constants are matched by equality, while the other branches are
      // matched by type, so their order here does not change the outcome.
      AccessStateValue.UNKNOWN -> EventTrackerDisplayItem.Cta(
        TextGroupViewData(
          text = TextItemViewData(
            text = "Stream has not yet started. Check back later.",
            typography = Typography.P2
          )
        ),
        null,
        null
      )
      is ActiveBettorRequirements -> EventTrackerDisplayItem.Cta(
        TextGroupViewData(
          text = TextItemViewData(
            text = streamData.cta,
            typography = Typography.P2
          )
        ),
        null,
        null
      )
      is StreamMessage -> EventTrackerDisplayItem.Cta(
        TextGroupViewData(
          text = TextItemViewData(
            text = streamData.message,
            typography = Typography.P2,
          ),
          startIcon = IconViewData.Local(
            icon = CommonIcon.PLAY_VIDEO,
            dimensions = IconDimensions(width = 24.0, height = 24.0)
          )
        ),
        null,
        null
      )
      // ALLOWED maps to the logged-in message, and DENIED maps to the registration message.
      AccessStateValue.ALLOWED -> EventTrackerDisplayItem.Cta(
        TextGroupViewData(
          text = TextItemViewData(
            text = "You must be logged in to access the live stream.",
            typography = Typography.P2
          )
        ),
        null,
        null
      )
      AccessStateValue.DENIED -> EventTrackerDisplayItem.Cta(
        TextGroupViewData(
          text = TextItemViewData(
            text = "You must be registered to access the live stream.",
            typography = Typography.P2
          )
        ),
        null,
        null
      )
      else -> null
    }
  }
}
