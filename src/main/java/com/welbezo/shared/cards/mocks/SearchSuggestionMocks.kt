package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.SearchSuggestionViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Both cards hold the same three suggestions. Their buttons differ only in isTrailingDecorator,
 * and the cards differ in cardId.
 */
object SearchSuggestionMocks {

    object LeadingIconCard {
        private val primaryTypography = Typography.P2

        /**
         * Joined in order, the parts read "new york yankees", which matches the tapped data. Only
         * the part with colorOverride is drawn in a different color.
         */
        private val firstParts = listOf(
            TextItemViewData(
                text = "new",
                typography = primaryTypography,
                textColor = "#BFFFFFFF"
            ),
            TextItemViewData(
                text = " york yankees",
                typography = primaryTypography
            ),
        )

        private val magnifyingIcon = CommonIcon.WHITE_MAGNIFYING_GLASS

        private val leadingIcon = IconViewData.Local(
            magnifyingIcon,
        )

        /**
         * Every button in both cards dispatches an impression on first compose and uses the
         * "primary" style.
         */
        private val firstButton = ButtonViewData(
            primary = "button",
            textDecorator = leadingIcon,
            isTrailingIcon = false,
            style = "primary",
            shouldDispatchImpressionOnFirstCompose = true
        )

        /**
         * The index matches the suggestion's position in the card's data list (0, 1, 2). Keep them
         * in step if suggestions are reordered.
         */
        private val firstTapped = ScreenInputAction.SearchSuggestionTapped(
            data = "new york yankees",
            index = 0,
            analytics = fakeCardAnalytics
        )

        private val firstSuggestion = SearchSuggestionViewData(
            subTexts = firstParts,
            button = firstButton,
            tapped = firstTapped
        )

        /**
         * This aliases primaryTypography, so all three suggestion rows share one typography.
         */
        private val secondTypography = primaryTypography

        /**
         * Here the colored part sits mid-word, so "yank" stands apart from "new york " and "ees".
         */
        private val secondParts = listOf(
            TextItemViewData(
                text = "new york ",
                typography = secondTypography
            ),
            TextItemViewData(
                text = "yank",
                typography = secondTypography,
                textColor = "#BFFFFFFF"
            ),
            TextItemViewData(
                text = "ees",
                typography = secondTypography,
            ),
        )

        private val secondIcon = IconViewData.Local(
            magnifyingIcon,
        )

        private val secondButton = ButtonViewData(
            primary = "button",
            textDecorator = secondIcon,
            isTrailingIcon = false,
            style = "primary",
            shouldDispatchImpressionOnFirstCompose = true
        )

        private val secondTapped = ScreenInputAction.SearchSuggestionTapped(
            data = "new york yankees",
            index = 1,
            analytics = fakeCardAnalytics
        )

        private val secondSuggestion = SearchSuggestionViewData(
            subTexts = secondParts,
            button = secondButton,
            tapped = secondTapped
        )

        /**
         * Here the colored part is the trailing "yankees", so the last word stands apart.
         */
        private val thirdParts = listOf(
            TextItemViewData(
                text = "new york ",
                typography = secondTypography,
            ),
            TextItemViewData(
                text = "yankees",
                typography = secondTypography,
                textColor = "#BFFFFFFF"
            ),
        )

        private val thirdIcon = IconViewData.Local(
            magnifyingIcon,
        )

        private val thirdButton = ButtonViewData(
            primary = "button",
            textDecorator = thirdIcon,
            isTrailingIcon = false,
            style = "primary",
            shouldDispatchImpressionOnFirstCompose = true
        )

        private val thirdTapped = ScreenInputAction.SearchSuggestionTapped(
            data = "new york yankees",
            index = 2,
            analytics = fakeCardAnalytics
        )

        /**
         * The list order must match the tapped indices 0, 1 and 2.
         */
        val mock = CardsViewData.SearchSuggestionCard(
            cardId = "2",
            cardAnalytics = fakeCardAnalytics,
            data = listOf(
                firstSuggestion,
                secondSuggestion,
                SearchSuggestionViewData(
                    subTexts = thirdParts,
                    button = thirdButton,
                    tapped = thirdTapped
                )
            )
        )
    }


    /**
     * This card mirrors LeadingIconCard with isTrailingDecorator set to true, so the icon sits
     * after the button text.
     */
    object TrailingIconCard {
        private val primaryTypography = Typography.P2

        private val firstParts = listOf(
            TextItemViewData(
                text = "new",
                typography = primaryTypography,
                textColor = "#BFFFFFFF"
            ),
            TextItemViewData(
                text = " york yankees",
                typography = primaryTypography
            ),
        )

        private val magnifyingIcon = CommonIcon.WHITE_MAGNIFYING_GLASS

        private val trailingIcon = IconViewData.Local(
            magnifyingIcon,
        )

        private val firstButton = ButtonViewData(
            primary = "button",
            textDecorator = trailingIcon,
            isTrailingIcon = true,
            style = "primary",
            shouldDispatchImpressionOnFirstCompose = true
        )

        private val firstTapped = ScreenInputAction.SearchSuggestionTapped(
            data = "new york yankees",
            index = 0,
            analytics = fakeCardAnalytics
        )

        private val firstSuggestion = SearchSuggestionViewData(
            subTexts = firstParts,
            button = firstButton,
            tapped = firstTapped
        )

        private val secondTypography = primaryTypography

        private val secondParts = listOf(
            TextItemViewData(
                text = "new york ",
                typography = secondTypography
            ),
            TextItemViewData(
                text = "yank",
                typography = secondTypography,
                textColor = "#BFFFFFFF"
            ),
            TextItemViewData(
                text = "ees",
                typography = secondTypography,
            ),
        )

        private val secondIcon = IconViewData.Local(
            magnifyingIcon,
        )

        private val secondButton = ButtonViewData(
            primary = "button",
            textDecorator = secondIcon,
            isTrailingIcon = true,
            style = "primary",
            shouldDispatchImpressionOnFirstCompose = true
        )

        private val secondTapped = ScreenInputAction.SearchSuggestionTapped(
            data = "new york yankees",
            index = 1,
            analytics = fakeCardAnalytics
        )

        private val secondSuggestion = SearchSuggestionViewData(
            subTexts = secondParts,
            button = secondButton,
            tapped = secondTapped
        )

        private val thirdParts = listOf(
            TextItemViewData(
                text = "new york ",
                typography = secondTypography,
            ),
            TextItemViewData(
                text = "yankees",
                typography = secondTypography,
                textColor = "#BFFFFFFF"
            ),
        )

        private val thirdIcon = IconViewData.Local(
            magnifyingIcon,
        )

        private val thirdButton = ButtonViewData(
            primary = "button",
            textDecorator = thirdIcon,
            isTrailingIcon = true,
            style = "primary",
            shouldDispatchImpressionOnFirstCompose = true
        )

        private val thirdTapped = ScreenInputAction.SearchSuggestionTapped(
            data = "new york yankees",
            index = 2,
            analytics = fakeCardAnalytics
        )

        /**
         * The cardId differs from LeadingIconCard's "2", so the two cards stay distinct when shown
         * together.
         */
        val mock = CardsViewData.SearchSuggestionCard(
            cardId = "1",
            cardAnalytics = fakeCardAnalytics,
            data = listOf(
                firstSuggestion,
                secondSuggestion,
                SearchSuggestionViewData(
                    subTexts = thirdParts,
                    button = thirdButton,
                    tapped = thirdTapped
                )
            )
        )
    }
}
