/*
 * Decides whether a sporting event should offer a live follow or unfollow action and, when it
 * should, builds the label and action to render it. Both public methods first pass the event
 * through canFollowLive, which reads the live-activity configuration. They then take the event's
 * first SPORT_RADAR external id and feed it, with a label and icon, to the shared view-data
 * builder. The same id and the event id go into the returned action, and null means no action is
 * shown.
 */
package com.welbezo.shared.creator

import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.models.domain.markets.ExternalIdType
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock

/**
 * Holds no state of its own, so each call reads the current configuration values.
 */
internal class DefaultFollowLiveHelper(
    private val commonFlagsConfigAccess: DomainCommonFlagsConfigAccess,
) : FollowLiveHelper {
    // checks if the event qualifies and is enabled for follow/unfollow actions
    private fun canFollowLive(event: SportingEventData): Boolean {
        // A null league name never matches any allowed league, and an empty leagueNames list makes
        // allowedLeague false for every event.
        val eventLeagueName: String? = event.leagueName
        val allowedLeague =
            commonFlagsConfigAccess.liveActivityConfiguration.leagueNames.any {
                eventLeagueName?.equals(it, ignoreCase = true) == true
            }

        // True once the current time passes the start minus showMinsBeforeStart. For example, with
        // 30 and a 20:00 start it turns true after 19:30 and stays true after the start, since no
        // upper bound is checked.
        val isFutureEvent =
            Clock.System.now() > event.dateTime.minus(commonFlagsConfigAccess.liveActivityConfiguration.showMinsBeforeStart.minutes)

        // All four checks must hold, and an event with no SPORT_RADAR id is rejected even when
        // enabled and in an allowed league.
        return commonFlagsConfigAccess.liveActivityConfiguration.enabled &&
            allowedLeague &&
            isFutureEvent &&
            event.externalIds.firstOrNull { it.type == ExternalIdType.SPORT_RADAR } != null
    }

    // this function builds ViewData that will be reused for Follow/UnFollow live activity actions
    private fun followLiveTextGroupViewData(externalId: String, text: String, icon: CommonIcon): TextGroupViewData =
        text.asTextGroupViewData(
            externalId,
            startIcon =
                IconViewData.Local(
                    icon,
                    IconDimensions(16.0, 16.0),
                ),
            endIcon =
                if (commonFlagsConfigAccess.liveActivityConfiguration.isBeta) {
                    // The beta badge is a wider 30x12 icon and is added only when the
                    // configuration marks the feature as beta.
                    IconViewData.Local(
                        CommonIcon.BETA_BADGE,
                        IconDimensions(30.0, 12.0),
                    )
                } else {
                    null
                },
            typography = Typography.P3_SemiBold,
            textColor = "#FFFFFF",
        )

    // textGroup that is used to render the FOLLOW action. It displays [Icon] Follow
    override fun followLiveTextGroupWithAction(event: SportingEventData): TextGroupWithAction<ScreenInputAction.FollowLiveActions>? {
        // A false result here means the caller gets null and renders no follow control.
        if (!canFollowLive(event)) return null

        // Repeats the lookup canFollowLive required so that the id string can be used, taking the
        // first match when several SPORT_RADAR ids exist.
        val externalId =
            event.externalIds
                .firstOrNull { it.type == ExternalIdType.SPORT_RADAR }
                ?.externalId ?: return null

        // The action carries both the external id and the event id, so a handler can identify the
        // event either way.
        return TextGroupWithAction(
            textGroup = followLiveTextGroupViewData(externalId = externalId, text = "Follow", icon = CommonIcon.FOLLOW_LIVE),
            action =
                ScreenInputAction.FollowLiveActions.FollowLiveAction(
                    externalId = externalId,
                    eventId = event.id,
                ),
        )
    }

    // textGroup that is used to render the Unfollow action. It displays [Icon] Unfollow
    override fun unFollowLiveTextGroupWithAction(event: SportingEventData): TextGroupWithAction<ScreenInputAction.FollowLiveActions>? {
        // Unfollow uses the same gate, so it also disappears once the event stops qualifying, for
        // example when the feature is disabled.
        if (!canFollowLive(event)) return null

        val externalId =
            event.externalIds
                .firstOrNull { it.type == ExternalIdType.SPORT_RADAR }
                ?.externalId ?: return null

        // Differs from the follow case only in its label, icon and action type.
        return TextGroupWithAction(
            textGroup =
                followLiveTextGroupViewData(
                    externalId = externalId,
                    text = "Unfollow",
                    icon = CommonIcon.UNFOLLOW_LIVE,
                ),
            action =
                ScreenInputAction.FollowLiveActions.UnFollowLiveAction(
                    externalId = externalId,
                    eventId = event.id,
                ),
        )
    }
}
