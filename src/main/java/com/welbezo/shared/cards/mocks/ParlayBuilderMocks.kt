/*
 * Provides fixed ParlayBuilderHeader view data for the different mixes of icon, title and
 * subtitle, all over the same background image URL. Every variant that shows a title uses the
 * private title style vals, P1_Strong with a one-line limit. Every variant that shows a subtitle
 * uses P3 with a two-line limit, so a style change made at the top reaches each variant that uses
 * it.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography

object ParlayBuilderMocks {
    object ParlayBuilderHeader {
        /**
         * titleTypography must stay above the first header. Properties of the object initialize in
         * declaration order, and Kotlin rejects an initializer that reads a val declared further
         * down.
         */
        private const val titleMaxLines = 1
        private val titleTypography = Typography.P1_Strong
        val parlayBuilderHeaderWithTitleOnly = CardHeaderViewData.ParlayBuilderHeader(
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            parlayBuilderTitle = TextItemViewData(
                text = "NBA Parlay Zone",
                typography = titleTypography,
                textColors = listOf("#FFFFFF"),
                lineLimit = titleMaxLines
            )
        )

        /**
         * The limit of 2 matches the "(Up to 2 Lines)" note written into the sample subtitle text,
         * so the two should change together.
         */
        private const val descriptionMaxLines = 2
        private val descriptionTypography = Typography.P3
        val parlayBuilderHeaderWithDescriptioneOnly = CardHeaderViewData.ParlayBuilderHeader(
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            parlayBuilderSubtitle = TextItemViewData(
                text = "Browse ready to bet Quick Parlays or build your own Parlay, SGP or SGP Stack. (Up to 2 Lines)",
                typography = descriptionTypography,
                textColors = listOf("#BFFFFFFF"),
                lineLimit = descriptionMaxLines
            )
        )

        val parlayBuilderHeaderWithImageAndTitle = CardHeaderViewData.ParlayBuilderHeader(
            iconUrl = "https://assets.example/logos/header-logo.svg",
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            parlayBuilderTitle = TextItemViewData(
                text = "NBA Parlay Zone",
                typography = titleTypography,
                textColors = listOf("#FFFFFF"),
                lineLimit = titleMaxLines
            )
        )

        /**
         * Icon and background only. No title or subtitle is passed, so both are left to the
         * constructor's own defaults.
         */
        val parlayBuilderHeaderWithImageOnly = CardHeaderViewData.ParlayBuilderHeader(
            iconUrl = "https://assets.example/logos/header-logo.svg",
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg"
        )

        val parlayBuilderHeaderWithAllFields = CardHeaderViewData.ParlayBuilderHeader(
            iconUrl = "https://assets.example/logos/header-logo.svg",
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
            parlayBuilderTitle = TextItemViewData(
                text = "NBA Parlay Zone",
                typography = titleTypography,
                textColors = listOf("#FFFFFF"),
                lineLimit = titleMaxLines
            ),
            parlayBuilderSubtitle = TextItemViewData(
                text = "Browse ready to bet Quick Parlays or build your own Parlay, SGP or SGP Stack. (Up to 2 Lines)",
                typography = descriptionTypography,
                textColors = listOf("#BFFFFFFF"),
                lineLimit = descriptionMaxLines
            )
        )

        /**
         * Only the background image is set. Together with parlayBuilderHeaderWithImageOnly, this
         * is one of the two variants that carry no text at all.
         */
        val parlayBuilderHeaderWithNothing = CardHeaderViewData.ParlayBuilderHeader(
            headerCardBackgroundImage = "https://cms.example/cms/league-nba-background.jpg",
        )
    }
}
