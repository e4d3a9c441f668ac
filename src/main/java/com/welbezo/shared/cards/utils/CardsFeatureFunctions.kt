/*
 * Builds shared deck content in two stateless functions that read only their arguments. One is an
 * error message with a retry button whose text, icon and button size depend on the page. The other
 * splits a card list into sections headed by sticky cards.
 */
package com.welbezo.shared.cards.utils

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.cards.models.DeckSectionItem
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon

object CardsFeatureFunctions {
    /**
     * This is leveraged to provide an error state which supports retry on error.
     */
    fun getErrorDeckContent(
        retryAction: ScreenInputAction,
        page: DealerPage,
    ): DeckContent.DeckMessaging {
        // LeagueDetail gets its own title and body, and Search keeps the generic text but uses a
        // medium-width, small-height button. Every other page gets the generic text with a
        // greedy-width, large-height button.
        val (bodyTitle, bodyContent, buttonLayout) =
            when (page) {
                is DealerPage.LeagueDetail ->
                    Triple(
                        ContentCardsConstants.LEAGUE_DETAIL_FULL_SCREEN_ERROR_TITLE,
                        ContentCardsConstants.LEAGUE_DETAIL_FULL_SCREEN_ERROR_CONTENT,
                        ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
                    )
                is DealerPage.Search ->
                    Triple(
                        ContentCardsConstants.ERROR_TITLE,
                        ContentCardsConstants.ERROR_CONTENT,
                        ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                    )
                else ->
                    Triple(
                        ContentCardsConstants.ERROR_TITLE,
                        ContentCardsConstants.ERROR_CONTENT,
                        ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
                    )
            }

        // Search also swaps the icon to RED_ALERT_WHITE. retryAction is attached unchanged, so
        // tapping the button dispatches whatever action the caller supplied.
        return DeckContent.DeckMessaging(
            title = bodyTitle.asTextItemViewData(typography = Typography.H5),
            icon = if (page is DealerPage.Search) CommonIcon.RED_ALERT_WHITE else CommonIcon.RED_ALERT,
            subtitle =
            bodyContent.asTextItemViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            ),
            button =
            ButtonWithAction(
                button =
                ButtonTemplates().retry(
                    text = ContentCardsConstants.TAP_TO_TRY_AGAIN,
                    buttonLayout = buttonLayout,
                ),
                action = retryAction,
            ),
        )
    }

    /**
     * Each sticky card opens a new section as its header, and the non-sticky cards after it fill
     * that section in input order. For [A, S1, B, C, S2] with S1 and S2 sticky, the result is
     * (null,[A]), (S1,[B,C]), (S2,[]); an empty list gives no sections.
     */
    fun sectionStickyCards(cards: List<CardsViewData>): List<DeckSectionItem> {
        val groupedList =
            cards.fold(mutableListOf<Pair<CardsViewData?, MutableList<CardsViewData>>>()) { acc, curr ->
                if (acc.isEmpty()) {
                    if (curr.isSticky) {
                        acc.add(curr to mutableListOf())
                    } else {
                        // A non-sticky first card has no header to join, so it opens a section
                        // with a null header.
                        acc.add(null to mutableListOf(curr))
                    }
                    acc
                } else {
                    if (curr.isSticky) {
                        acc.add(curr to mutableListOf())
                    } else {
                        // acc is non-empty in this branch, so last() always has a section to
                        // append to.
                        acc.last().second.add(curr)
                    }
                    acc
                }
            }

        // Ids come from the section position, so inserting a section earlier shifts the ids of all
        // later ones.
        return groupedList.mapIndexed { index, (first, second) ->
            DeckSectionItem(
                id = "deck-section-item-$index",
                header = first,
                items = second,
            )
        }
    }
}
