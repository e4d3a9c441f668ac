/*
 * Provides two SearchSuggestionCard mocks that hold the same three suggestions for the query "new
 * york yankees". In each suggestion the query is split into text chunks, and one chunk is set in
 * #BFFFFFFF. Each suggestion joins those chunks with a button that has a local magnifying-glass
 * icon and a SearchSuggestionTapped action whose index matches the suggestion's place in the list.
 * The two nested objects build every value on their own, so none of their vals are shared, and
 * both pass fakeCardAnalytics to every action and to the card.
 */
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
 * Both cards hold the same three suggestions. Their buttons differ only in isTrailingIcon,
 * and the cards differ in cardId.
 */
object SearchSuggestionMocks {

    /**
     * Properties are built top to bottom on first access. Each chunk list, icon, button and action
     * is therefore declared above the suggestion that uses it, and mock comes last.
     */
    object LeadingIconCard {
        private val primaryTypography = Typography.P2

        /**
         * Joined in order, the chunks give the full query: "new" + " york yankees" = "new york
         * yankees". Only the first chunk passes a textColor, so just "new" gets #BFFFFFFF and the
         * other chunk passes none.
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

        /**
         * One CommonIcon value feeds three separate IconViewData.Local instances, one per button.
         * Changing this value changes the icon on all three buttons of this card.
         */
        private val magnifyingIcon = CommonIcon.WHITE_MAGNIFYING_GLASS

        private val leadingIcon = IconViewData.Local(
            magnifyingIcon,
        )

        /**
         * Every button in both cards is active and has the id
         * "primary".
         */
        private val firstButton = ButtonViewData(
            primary = "button",
            iconViewData = leadingIcon,
            isTrailingIcon = false,
            id = "primary",
            isActive = true
        )

        /**
         * index is the suggestion's position in the card's list (0, 1, 2), while fullSearchQuery
         * is the same for all three. If the suggestions list is reordered without updating these
         * indices, index and position stop matching.
         */
        private val firstTapped = ScreenInputAction.SearchSuggestionTapped(
            fullSearchQuery = "new york yankees",
            index = 0,
            cardAnalytics = fakeCardAnalytics
        )

        private val firstSuggestion = SearchSuggestionViewData(
            queryChunks = firstParts,
            buttonViewData = firstButton,
            screenInputAction = firstTapped
        )

        /**
         * secondTypography is the same value as primaryTypography under another name, so every
         * chunk of all three suggestions uses P2.
         */
        private val secondTypography = primaryTypography

        /**
         * These chunks join to "new york " + "yank" + "ees" = "new york yankees", with only the
         * middle chunk in #BFFFFFFF. The space sits at the end of the first chunk, so the joined
         * text keeps exactly one space.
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
            iconViewData = secondIcon,
            isTrailingIcon = false,
            id = "primary",
            isActive = true
        )

        private val secondTapped = ScreenInputAction.SearchSuggestionTapped(
            fullSearchQuery = "new york yankees",
            index = 1,
            cardAnalytics = fakeCardAnalytics
        )

        private val secondSuggestion = SearchSuggestionViewData(
            queryChunks = secondParts,
            buttonViewData = secondButton,
            screenInputAction = secondTapped
        )

        /**
         * The third split is "new york " + "yankees", with the whole last word in #BFFFFFFF. Its
         * suggestion is built in place inside the list below rather than as a named val.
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
            iconViewData = thirdIcon,
            isTrailingIcon = false,
            id = "primary",
            isActive = true
        )

        private val thirdTapped = ScreenInputAction.SearchSuggestionTapped(
            fullSearchQuery = "new york yankees",
            index = 2,
            cardAnalytics = fakeCardAnalytics
        )

        /**
         * The list order fixes positions 0, 1 and 2, which match each action's index. The third
         * entry is put together in place from thirdParts, thirdButton and thirdTapped.
         */
        val mock = CardsViewData.SearchSuggestionCard(
            cardId = "2",
            cardAnalytics = fakeCardAnalytics,
            suggestions = listOf(
                firstSuggestion,
                secondSuggestion,
                SearchSuggestionViewData(
                    queryChunks = thirdParts,
                    buttonViewData = thirdButton,
                    screenInputAction = thirdTapped
                )
            )
        )
    }


    /**
     * This card mirrors LeadingIconCard with isTrailingIcon set to true, so the icon sits
     * after the button text.
     */
    object TrailingIconCard {
        /**
         * Every val in this object copies its LeadingIconCard counterpart instead of referring to
         * it. An edit to the chunks, buttons or actions must be made in both objects to keep the
         * two cards matching.
         */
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
            iconViewData = trailingIcon,
            isTrailingIcon = true,
            id = "primary",
            isActive = true
        )

        private val firstTapped = ScreenInputAction.SearchSuggestionTapped(
            fullSearchQuery = "new york yankees",
            index = 0,
            cardAnalytics = fakeCardAnalytics
        )

        private val firstSuggestion = SearchSuggestionViewData(
            queryChunks = firstParts,
            buttonViewData = firstButton,
            screenInputAction = firstTapped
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
            iconViewData = secondIcon,
            isTrailingIcon = true,
            id = "primary",
            isActive = true
        )

        private val secondTapped = ScreenInputAction.SearchSuggestionTapped(
            fullSearchQuery = "new york yankees",
            index = 1,
            cardAnalytics = fakeCardAnalytics
        )

        private val secondSuggestion = SearchSuggestionViewData(
            queryChunks = secondParts,
            buttonViewData = secondButton,
            screenInputAction = secondTapped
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
            iconViewData = thirdIcon,
            isTrailingIcon = true,
            id = "primary",
            isActive = true
        )

        private val thirdTapped = ScreenInputAction.SearchSuggestionTapped(
            fullSearchQuery = "new york yankees",
            index = 2,
            cardAnalytics = fakeCardAnalytics
        )

        /**
         * Same list layout as LeadingIconCard.mock: two named suggestions, then one built in
         * place, with indices 0, 1 and 2 in order.
         */
        val mock = CardsViewData.SearchSuggestionCard(
            cardId = "1",
            cardAnalytics = fakeCardAnalytics,
            suggestions = listOf(
                firstSuggestion,
                secondSuggestion,
                SearchSuggestionViewData(
                    queryChunks = thirdParts,
                    buttonViewData = thirdButton,
                    screenInputAction = thirdTapped
                )
            )
        )
    }
}
