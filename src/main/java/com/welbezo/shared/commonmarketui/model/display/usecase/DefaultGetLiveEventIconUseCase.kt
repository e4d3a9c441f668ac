/*
 * Chooses the live icon for an event header from the metadata type, whether a stream is available
 * and the analytics context. Most types show the play icon only when both a stream exists and the
 * context allows badges. Match needs only a stream and shows the watch icon. ClockOnly and Hero
 * always get the live dot.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.providers.shouldShowMetadataBadgesInEventHeader
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventMetadataType

class DefaultGetLiveEventIconUseCase : GetLiveEventIconUseCase {

    override fun invoke(
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext?
    ): CommonIcon {
        // The when has no else branch, so each EventMetadataType must be listed here, and a new
        // type must be placed in one of the groups.
        return when (eventMetadataType) {
            is EventMetadataType.Condensed,
            is EventMetadataType.Regular,
            is EventMetadataType.SwitcherChip,
            is EventMetadataType.EventTab,
            is EventMetadataType.LeagueScoreBoard,
            is EventMetadataType.Tournament,
            is EventMetadataType.TournamentSwitcherChip,
            is EventMetadataType.Marquee -> {
                // The context can be null and is passed to shouldShowMetadataBadgesInEventHeader
                // without a null check, so the handling of a missing context is left to that
                // extension.
                if (
                    streamAvailable &&
                    betAnalyticContext.shouldShowMetadataBadgesInEventHeader()
                ) {
                    CommonIcon.LIVE_PLAY_ICON
                } else {
                    CommonIcon.LIVE_DOT
                }
            }

            is EventMetadataType.Match -> {
                // Match ignores betAnalyticContext, so a stream alone switches it to the watch
                // icon.
                if (
                    streamAvailable
                ) {
                    CommonIcon.ACTIVE_WATCH
                } else {
                    CommonIcon.LIVE_DOT
                }
            }

            is EventMetadataType.ClockOnly,
            is EventMetadataType.Hero -> CommonIcon.LIVE_DOT
        }
    }
}
