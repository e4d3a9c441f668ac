/*
 * Builds three fixed tournament header variants that differ in the collapsable tracker they carry:
 * a tracker with a date line, a tracker with a live round badge, and a login message. Each variant
 * builds its own text items, wraps a CollapsableTrackerDisplayItem in CollapsableTrackerViewData,
 * and places it in a TournamentHeaderViewData with the shared logo and background URLs. Property
 * initializers run top to bottom when the object is first read, so every helper val sits above the
 * header that uses it.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CollapsableTrackerDisplayItem
import com.welbezo.shared.cards.models.CollapsableTrackerViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

object TournamentDetailsMocks {

    /**
     * Three header variants: pre-game, live and a login CTA. All share the title image and
     * background and start with the tracker collapsed (defaultOpen = false).
     */
    object TournamentDetailsHeader {
        private val titleTypography = Typography.H5_Strong
        /**
         * The title sets no textColor, unlike the date line. The live and login variants build
         * their own copies of this title with identical text and typography rather than reusing
         * this val.
         */
        private val title = TextItemViewData(
            text = "PGA Open",
            typography = titleTypography,
        )
        private val trackerTypography = Typography.P2_SemiBold
        private val trackerTitle = TextItemViewData(
            text = "Tournament Tracker",
            typography = trackerTypography
        )
        private val dateTypography = Typography.P4
        private val date = TextItemViewData(
            text = "May 8, 2024 9:00am",
            typography = dateTypography,
            textColor = "#BFFFFFFF"
        )
        /**
         * The tracker's metadata is a list of text groups. Here it holds one group with the date
         * line, and the live variant puts a round badge in the same slot.
         */
        private val horizontalDates = listOf(TextGroupViewData(text = date))
        /**
         * The pre-game and live trackers share the same url, backgroundImage and NoAction action;
         * only their metadata differs.
         */
        private val preGameTracker = CollapsableTrackerDisplayItem.Tracker(
            title = trackerTitle,
            metadata = horizontalDates,
            url = "https://dataviz.example/dataviz-templates/imgarena/golf.html#826",
            backgroundImage = "https://cms.example/cms/discover-background.png",
            action = ScreenInputAction.NoAction,
        )
        private val collapsablePreGameViewData = CollapsableTrackerViewData(displayItem = preGameTracker, defaultOpen = false)

        val tournamentHeaderWithCollapsableTrackerPregame = CardHeaderViewData.TournamentHeaderViewData(
            logo = "https://assets.example/logos/header-logo.svg",
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            title = title,
            collapsableTracker = collapsablePreGameViewData,
        )

        private val liveTitle = TextItemViewData(
            text = "PGA Open",
            typography = titleTypography,
        )
        private val liveTrackerTitle = TextItemViewData(
            text = "Tournament Tracker",
            typography = trackerTypography
        )
        private val round2Typography = Typography.P4_Strong
        /**
         * round2Color is also the live dot's tint, so editing this one value changes the label
         * text and the dot together.
         */
        private val round2Color = "#EC6257"
        private val round2 = TextItemViewData(
            text = "Round #2",
            typography = round2Typography,
            textColor = round2Color
        )
        private val liveCircle = IconViewData.Local(
            icon = CommonIcon.LIVE_DOT,
            dimensions = IconDimensions(size = 8.0),
            tint = round2Color
        )
        /**
         * The live dot leads the round label. The group also carries its own backgroundColors alongside
         * the label's colorOverride.
         */
        private val liveTrackerText = TextGroupViewData(
            text = round2,
            startIcon = liveCircle,
            backgroundColors = listOf("#8C000000")
        )
        private val liveTracker = CollapsableTrackerDisplayItem.Tracker(
            title = liveTrackerTitle,
            metadata = listOf(liveTrackerText),
            url = "https://dataviz.example/dataviz-templates/imgarena/golf.html#826",
            backgroundImage = "https://cms.example/cms/discover-background.png",
            action = ScreenInputAction.NoAction,
        )
        private val liveCollapsableViewData = CollapsableTrackerViewData(displayItem = liveTracker, defaultOpen = false)

        val tournamentHeaderWithCollapsableTrackerLive = CardHeaderViewData.TournamentHeaderViewData(
            logo = "https://assets.example/logos/header-logo.svg",
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            title = liveTitle,
            collapsableTracker = liveCollapsableViewData,
        )

        private val ctaTitle = TextItemViewData(
            text = "PGA Open",
            typography = titleTypography,
        )
        private val ctaTrackerTitle = TextItemViewData(
            text = "Tournament Tracker",
            typography = trackerTypography
        )
        private val ctaDateTextTypography = Typography.P4
        private val ctaDateText = TextItemViewData(
            text = "May 8, 2024 9:00am",
            typography = ctaDateTextTypography,
            textColor = "#BFFFFFFF"
        )
        /**
         * The login variant has the same date-style metadata as the pre-game tracker, but builds
         * its own instances of it.
         */
        private val ctaTextInfo = listOf(TextGroupViewData(text = ctaDateText))
        private val headerTypography = Typography.P2
        private val headerText = TextItemViewData(
            text = "You must be logged in to access this content",
            typography = headerTypography,
            textColor = "#FFFFFF"
        )
        /**
         * The message group wraps only the login prompt text, in P2 with #FFFFFF, and sets no
         * icon.
         */
        private val ctaCta = TextGroupViewData(
            text = headerText
        )
        /**
         * Cta takes no url, unlike Tracker. Instead it carries the message group and a
         * messageBackgroundColor of #000000, along with the same background image and NoAction as
         * the other two trackers.
         */
        private val ctaTracker = CollapsableTrackerDisplayItem.Cta(
            title = ctaTrackerTitle,
            metadata = ctaTextInfo,
            backgroundImage = "https://cms.example/cms/discover-background.png",
            messageBackgroundColor = "#000000",
            message = ctaCta,
            action = ScreenInputAction.NoAction,
        )
        private val ctaViewData = CollapsableTrackerViewData(displayItem = ctaTracker, defaultOpen = false)

        /**
         * This is the only variant whose tracker is a Cta; the other two use Tracker.
         */
        val tournamentHeaderWithCollapsableTrackerCta = CardHeaderViewData.TournamentHeaderViewData(
            logo = "https://assets.example/logos/header-logo.svg",
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            title = ctaTitle,
            collapsableTracker = ctaViewData,
        )
    }
}
