/*
 * Builds the My Bets screen shown when no user is logged in: a deck holding an extra-large spacer
 * card followed by a centred message card. Both tapping the card and pressing its button navigate
 * to login. On iOS the two cards are wrapped in a single deck section, while other platforms get a
 * flat feed with a fixed feed id. Every call creates new uuids for the cards and the section, so
 * ids differ from one call to the next. The tabs are empty, the search state is SEARCH, and the
 * screen id is the page name.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.models.CardScaling
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.cards.models.DeckSectionItem
import com.welbezo.shared.cards.models.SearchStateEntity
import com.welbezo.shared.cards.models.TabContent
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ScreenInputAction

class DefaultGenerateMyBetsLoggedOutViewDataUseCase : GenerateMyBetsLoggedOutViewDataUseCase {
    override suspend fun invoke(page: DealerPage): CardScreenViewData {
        // The message card uses a custom height scale and centred alignment. Its button is the
        // inverse-active template restyled with a dark background and a medium-width, small-height
        // layout.
        val message =
            CardsViewData.DisplayMessageCard(
                cardId = NativeExtensionsAndroid.uuid(),
                cardAnalytics = null,
                title = TextItemViewData(
                    "You're not logged in",
                    typography = Typography.HEADLINE_H5,
                ),
                subtitle = TextItemViewData(
                    "To see your bets or place new ones, please log in.",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                ),
                cardHeightScaling = CardScaling.CUSTOM_55,
                action = ScreenInputAction.NavigationAction(
                    navigationPath = NavigationPath.Login,
                ),
                alignment = ContentAlignment.CENTER,
                bottomButton = ButtonTemplates().activeInverse(text = "Log in")
                    .copy(
                        backgroundColor = "#131313",
                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                    ),
            )

        // The spacer comes first in both deck shapes, so the message always sits below an
        // extra-large gap.
        val spacingCard = CardsViewData.SpacingCard(
            1,
            cardId = NativeExtensionsAndroid.uuid(),
            spacingType = CardSpacingType.XLARGE,
        )

        // The platform check picks the deck shape: a sectioned deck with one headerless section on
        // iOS, and a flat list elsewhere.
        val type = if (NativeExtensionsAndroid.isIos()) {
            DeckContent.DeckLoadedSection(
                items = listOf(
                    DeckSectionItem(
                        id = NativeExtensionsAndroid.uuid(),
                        header = null,
                        items = listOf(spacingCard, message),
                    ),
                ),
            )
        } else {
            // The feed id is constant, unlike the card ids, which are new on every call.
            DeckContent.DeckLoaded(
                feedId = "logged-out-feed",
                items = listOf(spacingCard, message),
            )
        }

        // The top bar shows the fixed "My Bets" title, and the content is already Loaded, so no
        // loading state is shown.
        return CardScreenViewData(
            id = page.pageName,
            cardTopBarDisplay = CardTopBarDisplay.WithTitle(
                title = "My Bets".asTextItemViewData(
                    typography = Typography.H5_Strong,
                ),
            ),
            displayContent = ViewState.Loaded(
                viewData = CardScreenDisplayContent(
                    tabNavContent = TabNavigationContent(
                        primaryTabContent = TabContent(null),
                        secondaryTabContent = TabContent(null),
                    ),
                    deckContent = type,
                    searchState = SearchStateEntity.SEARCH,
                ),
            ),
        )
    }
}
