/*
 * Builds the placeholder content a dealer page shows when it has nothing to list. It picks the
 * title and subtitle text, card height, optional button and the tap action from the page type and,
 * for some pages, from the tab or search state. invoke tests the page against a fixed sequence of
 * cases, and the first match decides the result. Pages with no case of their own fall through to
 * the shared error content from CardsFeatureFunctions. Pages that return a card rather than a
 * plain DeckMessaging wrap it in a DeckLoadedSection when isIos() is true, and in a DeckLoaded
 * with the feed id "error-handling-feed" otherwise.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScaling
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.cards.models.DeckSectionItem
import com.welbezo.shared.cards.utils.CardsFeatureFunctions
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.isIos
import com.welbezo.shared.core.uuid
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.Pair

/**
 * Keeps no fields. Every card id comes from a new uuid() call each time invoke runs, so no id is
 * held between calls.
 */
class DefaultGetDeckMessagingForEmptyContentUseCase : GetDeckMessagingForEmptyContentUseCase {

    companion object {
        /**
         * Compared with primaryTabId. On the MyBets page, a match selects the settled-bets wording
         * unless a search is active.
         */
        private const val MYBETS_SETTLED_TAB_ID = "mybets-settled"
        /**
         * Compared with primaryTabId. On the EventDetail page, a match selects the "Nothing right
         * now" event-bets card.
         */
        private const val SEP_MY_BETS_TAB_ID = "sep-my-bets"
        /**
         * Compared with primaryTabId. On the EventDetail page, a match selects the "Interactive
         * Betting" card; the value is matched exactly as written.
         */
        private const val LIGHTNING_BETS_TAB_ID = "sep-auto-search"
    }

    /**
     * The when has no subject, so branches are tried from top to bottom and only the first true
     * condition runs. A page matched by none of them goes to
     * CardsFeatureFunctions.getErrorDeckContent with retryAction. isSearching affects only MyBets,
     * isEmptyFeedData and emptyFeedType affect only ScheduleLive, and primaryTabId affects only
     * EventDetail and MyBets, so changing one of these flags leaves the other pages unchanged.
     */
    override fun invoke(
        page: DealerPage,
        retryAction: ScreenInputAction,
        primaryTabId: String?,
        secondaryTabId: String,
        isSearching: Boolean,
        isEmptyFeedData: Boolean,
        emptyFeedType: EmptyFeedType
    ): DeckContent = when {
        // PlayerPage is matched by type, so any instance of that subtype lands here. Tapping the
        // card navigates to the schedule, and bottomButton is passed as null, so the card gets no
        // bottom button.
        page is DealerPage.PlayerPage -> {
            val title = titleText("No bets available right now", typography = Typography.HEADLINE_H5)
            val subtitle = subtitleText("Come back closer to the event for available markets.", textColor = "#BFBFBF")
            val displayMessagingCard = CardsViewData.DisplayMessageCard(
                cardId = uuid(),
                title = title,
                subtitle = subtitle,
                cardHeightScaling = CardScaling.CUSTOM_55,
                action = ScreenInputAction.NavigationAction(
                    NavigationPath.Schedule
                ),
                alignment = ContentAlignment.CENTER,
                bottomButton = null
            )
            // The same card comes in two shapes. On iOS it sits alone inside one DeckSectionItem
            // with a fresh id and a null second argument; elsewhere it is the only item of a
            // DeckLoaded. Unlike most later branches, no SpacingCard comes before it on either
            // platform.
            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    listOf(
                        DeckSectionItem(
                            uuid(),
                            null,
                            listOf(
                                displayMessagingCard
                            )
                        )
                    )
                )
            } else {
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed",
                    items = listOf(
                        displayMessagingCard
                    )
                )
            }
        }

        // Schedule and ScheduleLive are compared with ==, so they match only a value equal to
        // those objects, unlike the is type checks used for the other pages. Both lines read "No
        // Games" with the helper defaults.
        page == DealerPage.Schedule -> DeckContent.DeckMessaging(
            title = titleText("No Games"),
            subtitle = subtitleText("No Games")
        )

        // Any Search page gets plain DeckMessaging with no button, using the titleText and
        // subtitleText defaults.
        page is DealerPage.Search -> DeckContent.DeckMessaging(
            title = titleText("No Results Found"),
            subtitle = subtitleText("Try searching again using a different spelling or keyword")
        )

        // emptyFeedType sets the wording, and isEmptyFeedData alone decides whether a button is
        // attached. For example, ALL_CONTENT with isEmptyFeedData true gives "No live games right
        // now" plus a "View schedule" button. The same type with false gives the same text and no
        // button.
        page == DealerPage.ScheduleLive -> {
            val (title, subtitle) = liveTabTitleInfo(emptyFeedType)

            DeckContent.DeckMessaging(
                title = title,
                subtitle = subtitle,
                button = if (isEmptyFeedData) {
                    // Starts from the activeInverse template and overrides only the background
                    // colour and layout through copy, so the template's other properties carry
                    // over. The action opens NavigationPath.Schedule.
                    ButtonWithAction(
                        button = ButtonTemplates().activeInverse(text = "View schedule")
                            .copy(
                                backgroundColor = "#131313",
                                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                            ),
                        action = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.Schedule
                        )
                    )
                } else {
                    // A null button leaves the messaging with its title and subtitle only.
                    null
                }
            )
        }

        // EventDetail picks one of three cards by primaryTabId. It then places an XLARGE
        // SpacingCard before that card on both platforms.
        page is DealerPage.EventDetail -> {
            // A when with a subject compares primaryTabId for equality against the constants. A
            // null id, or any id matching neither constant, falls to the else card.
            val displayMessageCards = when (primaryTabId) {
                // All three cards share the same "Check schedule" button, schedule navigation,
                // CUSTOM_55 height and centre alignment. They differ only in title and subtitle
                // text, and in the else card's title typography and colour.
                SEP_MY_BETS_TAB_ID -> {
                    CardsViewData.DisplayMessageCard(
                        cardId = uuid(),
                        title = titleText("Nothing right now", typography = Typography.HEADLINE_H5),
                        subtitle = subtitleText(
                            "Open and settled bets for this event will appear here.",
                            textColor = "#BFBFBF"
                        ),
                        bottomButton = ButtonTemplates().activeInverse(
                            text = "Check schedule"
                        ).copy(
                            backgroundColor = "#131313",
                            layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                        ),
                        action = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.Schedule
                        ),
                        cardHeightScaling = CardScaling.CUSTOM_55,
                        alignment = ContentAlignment.CENTER
                    )
                }

                // Matched when primaryTabId equals "sep-auto-search". The subtitle uses escaped
                // quotes, so the word Course appears inside double quotes.
                LIGHTNING_BETS_TAB_ID -> {
                    CardsViewData.DisplayMessageCard(
                        cardId = uuid(),
                        title = titleText("Interactive Betting", typography = Typography.HEADLINE_H5),
                        subtitle = subtitleText(
                            "Interact with the \"Course\" tab in the tournament tracker above to see bets related to that hole",
                            textColor = "#BFBFBF"
                        ),
                        bottomButton = ButtonTemplates().activeInverse(
                            text = "Check schedule"
                        ).copy(
                            backgroundColor = "#131313",
                            layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                        ),
                        action = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.Schedule
                        ),
                        cardHeightScaling = CardScaling.CUSTOM_55,
                        alignment = ContentAlignment.CENTER
                    )
                }

                else -> {

                    // Fallback for a null or unknown tab id. It is the only card here with an H4
                    // title and an explicit "#FFFFFF" colour; that colour equals the titleText
                    // default.
                    CardsViewData.DisplayMessageCard(
                        cardId = uuid(),
                        title = titleText(
                            title = "Markets unavailable",
                            typography = Typography.HEADLINE_H4,
                            textColor = "#FFFFFF"
                        ),
                        subtitle = subtitleText(
                            "Check back later to see a selection of available markets",
                            textColor = "#BFBFBF"
                        ),
                        bottomButton = ButtonTemplates().activeInverse(text = "Check schedule")
                            .copy(
                                backgroundColor = "#131313",
                                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                            ),
                        action = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.Schedule
                        ),
                        cardHeightScaling = CardScaling.CUSTOM_55,
                        alignment = ContentAlignment.CENTER
                    )
                }
            }



            // Example: EventDetail with primaryTabId "sep-my-bets" on iOS yields a
            // DeckLoadedSection with one section holding [SpacingCard, "Nothing right now" card].
            // On other platforms, a DeckLoaded with feed id "error-handling-feed" holds the same
            // two items in the same order.
            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    items = listOf(
                        DeckSectionItem(
                            uuid(), null, listOf(
                                CardsViewData.SpacingCard(
                                    1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                                ), displayMessageCards
                            )
                        )
                    )
                )
            } else {
                // Every DeckLoaded built in this class uses the same fixed feedId string.
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed", items = listOf(
                        CardsViewData.SpacingCard(
                            1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                        ), displayMessageCards
                    )
                )
            }
        }

        // LeagueDetail is the only card branch whose tap action is the caller's retryAction rather
        // than a navigation path. It sets no bottom button, and it passes P3 for the subtitle
        // explicitly, which matches the helper default.
        page is DealerPage.LeagueDetail -> {
            val displayMessageCards = CardsViewData.DisplayMessageCard(
                cardId = uuid(),
                title = titleText(
                    title = "Nothing to see here (yet)",
                    typography = Typography.HEADLINE_H4
                ),
                subtitle = subtitleText(
                    subtitle = "We're working on it. Check back later.",
                    typography = Typography.P3
                ),
                cardHeightScaling = CardScaling.CUSTOM_55,
                action = retryAction,
                alignment = ContentAlignment.CENTER
            )
            // Uses the same spacing-then-card layout as EventDetail on both platforms.
            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    items = listOf(
                        DeckSectionItem(
                            uuid(), null, listOf(
                                CardsViewData.SpacingCard(
                                    1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                                ), displayMessageCards
                            )
                        )
                    )
                )
            } else {
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed", items = listOf(
                        CardsViewData.SpacingCard(
                            1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                        ), displayMessageCards
                    )
                )
            }
        }

        // CasinoSearch returns plain messaging with a search prompt and no button, rather than a
        // no-results message.
        page is DealerPage.CasinoSearch -> {
            DeckContent.DeckMessaging(
                title = titleText("Search"),
                subtitle = subtitleText("Search for games")
            )
        }

        // ParlayBuilder and ParlayEditor build identical cards with CUSTOM_40 height scaling
        // instead of CUSTOM_55, and pass no action or bottom button.
        page is DealerPage.ParlayBuilder -> {
            val displayMessageCards = CardsViewData.DisplayMessageCard(
                cardId = uuid(),
                title = titleText("Markets unavailable", typography = Typography.HEADLINE_H5),
                subtitle = subtitleText(
                    "But the action never stops. See what else is going on and don’t miss a thing.",
                    textColor = "#BFFFFFFF"
                ),
                cardHeightScaling = CardScaling.CUSTOM_40,
                alignment = ContentAlignment.CENTER
            )
            // Here the iOS section holds only the card. The non-iOS DeckLoaded puts an XLARGE
            // SpacingCard before it, giving one item on iOS and two elsewhere.
            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    items = listOf(
                        DeckSectionItem(
                            uuid(), null, listOf(
                                displayMessageCards
                            )
                        )
                    )
                )
            } else {
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed", items = listOf(
                        CardsViewData.SpacingCard(
                            1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                        ), displayMessageCards
                    )
                )
            }
        }

        // Same content and platform split as ParlayBuilder. A change to one of these two branches
        // needs the same change in the other to keep them matching.
        page is DealerPage.ParlayEditor -> {
            val displayMessageCards = CardsViewData.DisplayMessageCard(
                cardId = uuid(),
                title = titleText("Markets unavailable", typography = Typography.HEADLINE_H5),
                subtitle = subtitleText(
                    "But the action never stops. See what else is going on and don’t miss a thing.",
                    textColor = "#BFFFFFFF"
                ),
                cardHeightScaling = CardScaling.CUSTOM_40,
                alignment = ContentAlignment.CENTER
            )
            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    items = listOf(
                        DeckSectionItem(
                            uuid(), null, listOf(
                                displayMessageCards
                            )
                        )
                    )
                )
            } else {
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed", items = listOf(
                        CardsViewData.SpacingCard(
                            1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                        ), displayMessageCards
                    )
                )
            }
        }

        // MyBets chooses among three cards, then places the chosen one after an XLARGE
        // SpacingCard, as EventDetail does.
        page is DealerPage.MyBets -> {
            // isSearching is checked before the tab id, so a search on the settled tab still gets
            // the search message. For example, isSearching true with primaryTabId "mybets-settled"
            // yields "No bets could be found for your search…" with no button or action set.
            val displayMessageCards = if (isSearching) {
                CardsViewData.DisplayMessageCard(
                    cardId = uuid(),
                    title = titleText("Nothing right now", typography = Typography.HEADLINE_H5),
                    subtitle = subtitleText(
                        "No bets could be found for your search. Try again with a different search term.",
                        textColor = "#BFFFFFFF"
                    ),
                    cardHeightScaling = CardScaling.CUSTOM_55,
                    alignment = ContentAlignment.CENTER
                )
            } else if (primaryTabId == MYBETS_SETTLED_TAB_ID) {
                // The settled-tab card builds its text directly with asTextItemViewData instead of
                // the helpers. Its title uses the same H5 typography and white colour as the
                // titleText default. Its tap action targets NavigationPath.ScheduleLive(), built
                // anew on each call.
                CardsViewData.DisplayMessageCard(
                    cardId = uuid(),
                    title = "Nothing right now".asTextItemViewData(
                        typography = Typography.HEADLINE_H5,
                        textColor = "#FFFFFF"
                    ),
                    subtitle = "Once your open bets are settled, this is where you’ll find them. If you think something’s missing, contact Support.".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    bottomButton = ButtonTemplates().activeInverse("Check live events").copy(
                        backgroundColor = "#131313",
                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                    ),
                    action = ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.ScheduleLive()
                    ),
                    cardHeightScaling = CardScaling.CUSTOM_55,
                    alignment = ContentAlignment.CENTER
                )
            } else {
                // When not searching, any other tab id, null included, gets the open-bets card. It
                // matches the settled card except for the subtitle.
                CardsViewData.DisplayMessageCard(
                    cardId = uuid(),
                    title = "Nothing right now".asTextItemViewData(
                        typography = Typography.HEADLINE_H5,
                        textColor = "#FFFFFF"
                    ),
                    subtitle = "Looks like you don’t have any open bets, but the action never stops.".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    bottomButton = ButtonTemplates().activeInverse("Check live events").copy(
                        backgroundColor = "#131313",
                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                    ),
                    action = ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.ScheduleLive()
                    ),
                    cardHeightScaling = CardScaling.CUSTOM_55,
                    alignment = ContentAlignment.CENTER
                )
            }

            // Wrapped the same way as EventDetail: an XLARGE SpacingCard first, then the card, on
            // both platforms.
            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    items = listOf(
                        DeckSectionItem(
                            uuid(), null, listOf(
                                CardsViewData.SpacingCard(
                                    1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                                ), displayMessageCards
                            )
                        )
                    )
                )
            } else {
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed", items = listOf(
                        CardsViewData.SpacingCard(
                            1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                        ), displayMessageCards
                    )
                )
            }
        }

        // StreamingMyBets reuses the open-bets text from MyBets but ignores isSearching and
        // primaryTabId, and adds no bottom button. Tapping still navigates to ScheduleLive().
        page is DealerPage.StreamingMyBets -> {
            val displayMessageCards = CardsViewData.DisplayMessageCard(
                cardId = uuid(),
                title = "Nothing right now".asTextItemViewData(
                    typography = Typography.HEADLINE_H5,
                    textColor = "#FFFFFF"
                ),
                subtitle = "Looks like you don’t have any open bets, but the action never stops.".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                action = ScreenInputAction.NavigationAction(
                    navigationPath = NavigationPath.ScheduleLive()
                ),
                cardHeightScaling = CardScaling.CUSTOM_55,
                alignment = ContentAlignment.CENTER,
            )

            if (isIos()) {
                DeckContent.DeckLoadedSection(
                    items = listOf(
                        DeckSectionItem(
                            uuid(), null, listOf(
                                CardsViewData.SpacingCard(
                                    1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                                ),
                                displayMessageCards
                            )
                        )
                    )
                )
            } else {
                DeckContent.DeckLoaded(
                    feedId = "error-handling-feed", items = listOf(
                        CardsViewData.SpacingCard(
                            1, cardId = uuid(), spacingType = CardSpacingType.XLARGE
                        ),
                        displayMessageCards
                    )
                )
            }
        }

        else -> CardsFeatureFunctions.getErrorDeckContent(
            retryAction = retryAction,
            page = page
        )
    }

    /**
     * Returns the title and subtitle pair for the ScheduleLive page. The when is an expression
     * without an else, so it must cover every EmptyFeedType entry; a new entry fails compilation
     * until a case is added here.
     */
    private fun liveTabTitleInfo(emptyFeedType: EmptyFeedType): Pair<TextItemViewData, TextItemViewData> {
        return when (emptyFeedType) {
            // The MAIN_FEED and SECONDARY_FEED titles carry an embedded newline in the string
            // itself.
            EmptyFeedType.MAIN_FEED -> {
                Pair(
                    titleText("No live events available\nfor this sport right now"),
                    subtitleText("Be sure to check out other live events.")
                )
            }

            EmptyFeedType.SECONDARY_FEED -> {
                Pair(
                    titleText("No live events\ncurrently available"),
                    subtitleText("Please check back later")
                )
            }

            EmptyFeedType.ALL_CONTENT -> {
                Pair(
                    titleText("No live games right now"),
                    subtitleText("Check the schedule for upcoming events")
                )
            }

            // NONE is the only case that overrides the helper defaults. It passes typography and
            // colour by position: H3 for the title, P2 for the subtitle, and the same colour
            // string for both.
            EmptyFeedType.NONE -> {
                Pair(
                    titleText("No Games", Typography.H3, "#8CFFFFFF"),
                    subtitleText(
                        "Check back later to see all in-progress games once they have started",
                        Typography.P2,
                        "#8CFFFFFF"
                    )
                )
            }
        }
    }

    /**
     * Default title style is H5 in "#FFFFFF". Callers override typography or colour by name or by
     * position.
     */
    private fun titleText(title: String, typography: Typography = Typography.H5, textColor: String = "#FFFFFF") =
        title.asTextItemViewData(
            typography = typography,
            textColor = textColor
        )

    /**
     * Default subtitle style is P3 in "#BFFFFFFF". Several callers pass "#BFBFBF" instead, which
     * is a different string from this default.
     */
    private fun subtitleText(
        subtitle: String,
        typography: Typography = Typography.P3,
        textColor: String = "#BFFFFFFF"
    ) =
        subtitle.asTextItemViewData(
            typography = typography,
            textColor = textColor
        )
}
