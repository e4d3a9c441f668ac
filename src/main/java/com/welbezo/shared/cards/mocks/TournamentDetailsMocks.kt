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
     * background, have showBorder = false and start with the tracker collapsed.
     */
    object TournamentDetailsHeader {
        private val titleTypography = Typography.H5_Strong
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
         * The tracker's text takes a list of groups, so the single date is wrapped in a
         * one-element list.
         */
        private val horizontalDates = listOf(TextGroupViewData(text = date))
        private val preGameTracker = CollapsableTrackerDisplayItem.Tracker(
            title = trackerTitle,
            text = horizontalDates,
            trackerUrl = "https://dataviz.example/dataviz-templates/imgarena/golf.html#826",
            backgroundImageUrl = "https://cms.example/cms/discover-background.png",
            tapped = ScreenInputAction.NoAction,
        )
        private val collapsablePreGameViewData = CollapsableTrackerViewData(data = preGameTracker, isCollapsed = true)

        val tournamentHeaderWithCollapsableTrackerPregame = CardHeaderViewData.TournamentHeaderViewData(
            titleImageUrl = "https://assets.example/logos/header-logo.svg",
            showBorder = false,
            backgroundImageUrl = "https://cms.example/cms/league-nba-background.jpg",
            title = title,
            collapsableTrackerViewData = collapsablePreGameViewData,
        )

        /**
         * These are separate instances with the same text and typography as the pre-game ones, so
         * editing one variant leaves the others unchanged.
         */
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
         * This value is shared by the round label and the live dot so both always draw in the same
         * color.
         */
        private val round2Color = "#EC6257"
        private val round2 = TextItemViewData(
            text = "Round #2",
            typography = round2Typography,
            textColor = round2Color
        )
        private val liveCircle = IconViewData.Local(
            icon = CommonIcon.LIVE_DOT,
            dimensions = IconDimensions(width = 8.0),
            tint = round2Color
        )
        /**
         * The live dot leads the round label. The group also carries its own textColors alongside
         * the label's colorOverride.
         */
        private val liveTrackerText = TextGroupViewData(
            text = round2,
            decoratorLeading = liveCircle,
            textColors = listOf("#8C000000")
        )
        private val liveTracker = CollapsableTrackerDisplayItem.Tracker(
            title = liveTrackerTitle,
            text = listOf(liveTrackerText),
            trackerUrl = "https://dataviz.example/dataviz-templates/imgarena/golf.html#826",
            backgroundImageUrl = "https://cms.example/cms/discover-background.png",
            tapped = ScreenInputAction.NoAction,
        )
        private val liveCollapsableViewData = CollapsableTrackerViewData(data = liveTracker, isCollapsed = true)

        val tournamentHeaderWithCollapsableTrackerLive = CardHeaderViewData.TournamentHeaderViewData(
            titleImageUrl = "https://assets.example/logos/header-logo.svg",
            showBorder = false,
            backgroundImageUrl = "https://cms.example/cms/league-nba-background.jpg",
            title = liveTitle,
            collapsableTrackerViewData = liveCollapsableViewData,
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
        private val ctaTextInfo = listOf(TextGroupViewData(text = ctaDateText))
        private val headerTypography = Typography.P2
        private val headerText = TextItemViewData(
            text = "You must be logged in to access this content",
            typography = headerTypography,
            textColor = "#FFFFFF"
        )
        private val ctaCta = TextGroupViewData(
            text = headerText
        )
        /**
         * The CTA variant has no trackerUrl. It carries a gradient color and a cta group holding
         * the login message instead.
         */
        private val ctaTracker = CollapsableTrackerDisplayItem.Cta(
            title = ctaTrackerTitle,
            text = ctaTextInfo,
            backgroundImageUrl = "https://cms.example/cms/discover-background.png",
            gradientColor = "#000000",
            cta = ctaCta,
            tapped = ScreenInputAction.NoAction,
        )
        private val ctaViewData = CollapsableTrackerViewData(data = ctaTracker, isCollapsed = true)

        val tournamentHeaderWithCollapsableTrackerCta = CardHeaderViewData.TournamentHeaderViewData(
            titleImageUrl = "https://assets.example/logos/header-logo.svg",
            showBorder = false,
            backgroundImageUrl = "https://cms.example/cms/league-nba-background.jpg",
            title = ctaTitle,
            collapsableTrackerViewData = ctaViewData,
        )
    }
}
