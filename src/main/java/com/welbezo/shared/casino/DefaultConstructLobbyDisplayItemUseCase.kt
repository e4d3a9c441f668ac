/*
 * Turns the ordered list of casino layout domain items into lobby display items, one for one,
 * choosing how to build each item by its subtype. Games and category containers are built by the
 * two injected use cases, which get a position-based key function from this class; tabs, widget
 * containers, the search bar and promotions are built here. Each item gets a 1-based position
 * within the whole list. The finished list is handed to lobbyAnalytics once, after every item is
 * mapped. The promotion card creator is made once per instance and shared by all promotion items.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.casino.analytics.LobbyAnalytics
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.CategoryItemDomainData
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.casino.model.CasinoLobbyTabItemViewData
import com.welbezo.shared.casino.model.ContainerWidgetViewData
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreator
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.promotions.domain.actions.PromoLocation

internal class DefaultConstructLobbyDisplayItemUseCase(
    private val logbook: Logbook,
    private val createCasinoContainerWithGamesViewData: CreateCasinoContainerWithGamesViewDataUseCase,
    private val createCasinoContainerWithCategoriesViewData: CreateCasinoContainerWithCategoriesViewDataUseCase,
    private val promoCardViewDataCreatorFactory: PromoCardViewDataCreatorFactory,
    private val configActions: FeatureConfigDomainActions,
    private val lobbyAnalytics: LobbyAnalytics,
) : ConstructLobbyDisplayItemUseCase {

    /**
     * Made once from the factory for the casino location. Its wrapper puts every promotion input
     * into a PromotionAction with the same fixed analytics (position 0, type "promotion", page
     * "casino"), so the card's place in the lobby is not carried in that action.
     */
    private val promoCardCreator: PromoCardViewDataCreator<ScreenInputAction> =
        promoCardViewDataCreatorFactory.create(
            promoLocation = PromoLocation.CASINO,
            actionWrapper = { promosClientInput ->
                ScreenInputAction.PromotionAction(
                    promosClientInput,
                    ContentCardAnalytics(
                        contentCardPosition = 0,
                        contentCardType = "promotion",
                        page = "casino",
                        cardVariant = "",
                        widgetId = "",
                    )
                )
            }
        )

    /**
     * The container position is 1-based: the third of five items gets index 3 and count 5. An
     * empty input still gives an empty list to logCasinoItemsDisplayed.
     */
    override suspend operator fun invoke(
        actionHandler: CasinoLobbyActionHandler,
        domainItems: List<CasinoLayoutDomainItem>,
        pageSource: String
    ): List<CasinoLobbyDisplayItem> = domainItems
        .mapIndexed { index, domainItem ->
            val containerPosition =
                CasinoContainerPosition(
                    index = index + 1,
                    count = domainItems.size,
                )
            // This when is the lambda's value, so it must cover every CasinoLayoutDomainItem
            // subtype, and adding a subtype needs a new branch. The search bar branch falls back
            // to the text "Search for games" when the casino search microcopy in the feature
            // configuration is null.
            when (domainItem) {
                is CasinoLayoutDomainItem.Tabs ->
                    Tabs(domainItem, logbook, containerPosition)

                is CasinoLayoutDomainItem.GamesContainer ->
                    createCasinoContainerWithGamesViewData(
                        domainItem,
                        containerPosition,
                        pageSource,
                        { gameDomainItem -> gameKey(containerPosition, gameDomainItem) },
                    )

                is CasinoLayoutDomainItem.Categories -> {
                    logbook
                        .d { "CasinoLayoutDomainItem.Categories: $domainItem" }
                    // Category tiles get their keys from categoryKey with this container's 1-based
                    // index; unlike the games branch, pageSource is not passed on.
                    createCasinoContainerWithCategoriesViewData(
                        domainItem,
                        containerPosition,
                        { categoryKey(containerPosition, it) },
                    )
                }

                is CasinoLayoutDomainItem.Container -> {
                    logbook.d { "CasinoLayoutDomainItem.Container: $domainItem" }
                    // Each widget in the container is mapped separately, and the inner lambda
                    // parameter shadows the outer domainItem, so inside it the name refers to the
                    // widget. The carousel flag is a string compared with "true", so any other
                    // value, including null or "True", gives a non-carousel container.
                    CasinoLobbyDisplayItem.Container(
                        domainItem.items.map { domainItem ->
                            ContainerWidgetViewData(
                                backgroundColorHex = domainItem.color,
                                backgroundImageUrl = domainItem.backgroundImageLink,
                                title = domainItem.title,
                                description = domainItem.description,
                                button = if (
                                    (domainItem.ctaType == "button" || domainItem.ctaType == "bar") &&
                                    domainItem.ctaLabel != null
                                ) {
                                    // The let yields a non-null label for the button, which always
                                    // has id "0", no icon, medium layout and the same fixed
                                    // colors.
                                    domainItem.ctaLabel?.let { ctaLabel ->
                                        ButtonViewData(
                                            id = "0",
                                            primary = ctaLabel,
                                            iconViewData = IconViewData.Local(CommonIcon.NONE),
                                            isActive = true,
                                            borderColor = "#00FFFFFF",
                                            backgroundColor = "#FFFFFF",
                                            primaryColor = "#000000",
                                            secondaryColor = "#D9000000",
                                            layoutInfo = ButtonLayout.MEDIUM,
                                        )
                                    }
                                } else {
                                    // Any ctaType other than "button" or "bar", or a null label,
                                    // leaves the widget without a button.
                                    null
                                },
                                cardTapLink = if (
                                    (domainItem.ctaType == "button" || domainItem.ctaType == "bar" ||
                                        domainItem.ctaType == "none") &&
                                    domainItem.destinationRoute?.isNotBlank() ?: false
                                ) {
                                    // A tap link is kept only for ctaType "button", "bar" or
                                    // "none", and only when the route is present and not blank; a
                                    // null route counts as blank through the ?: false fallback.
                                    // Button tap links are always null here.
                                    domainItem.destinationRoute
                                } else {
                                    null
                                },
                                buttonTapLink = null,
                                logoURL = domainItem.iconImageLink,
                            )
                        },
                        domainItem.isCarousel == "true",
                        containerPosition,
                    )
                }

                is CasinoLayoutDomainItem.SearchBar ->
                    CasinoLobbyDisplayItem.SearchBar(
                        searchHintText = configActions.configurations.searchBarMicrocopyConfig.casino ?: "Search for games"
                    )

                is CasinoLayoutDomainItem.PromoItem ->
                    PromoItem(
                        promoCardCreator = promoCardCreator,
                        domainPromoItem = domainItem,
                        logbook = logbook,
                        promoCardIndex = index,
                    )
            }
        }
        .also(lobbyAnalytics::logCasinoItemsDisplayed)

    /**
     * These helpers take everything they need as arguments and read no instance state.
     */
    companion object {
        // The key joins the container's 1-based index and the game id. For example, index 2 and
        // game id abc give "launch-game:2:abc", so the same game in two containers gets distinct
        // keys.
        private fun gameKey(
            casinoContainerPosition: CasinoContainerPosition,
            item: CasinoContainerItem.CasinoGameDomainItem
        ) = "launch-game:" + casinoContainerPosition.index.toString() + ":" + item.gameId

        // Same shape as gameKey but uses the category's cmsRoute; for example, index 3 and route
        // "live" give "launch-category:3:live".
        private fun categoryKey(
            casinoContainerPosition: CasinoContainerPosition,
            it: CategoryItemDomainData,
        ) = "launch-category:" +
            casinoContainerPosition.index.toString() +
            ":" +
            it.cmsRoute

        // Each tab id is built as "switch-tab:<index>:<route>"; for example, position 1 and route
        // "slots" give "switch-tab:1:slots". The selected flag is copied from the domain data, and
        // selecting a tab yields an action carrying that route.
        private fun Tabs(
            domainItem: CasinoLayoutDomainItem.Tabs,
            logbook: Logbook,
            containerPosition: CasinoContainerPosition,
        ): CasinoLobbyDisplayItem.Tabs {
            logbook
                .d { "CasinoLayoutDomainItem.Tabs: $domainItem" }
            return CasinoLobbyDisplayItem.Tabs(
                domainItem.items.map {
                    CasinoLobbyTabItemViewData(
                        id = "switch-tab:" + containerPosition.index.toString() + ":" + it.route,
                        label = it.label,
                        isSelected = it.isSelected,
                        tabSelectedAction = CasinoScreenInputAction.SwitchCasinoTabAction(
                            route = it.route,
                        ),
                    )
                },
                containerPosition,
            )
        }

        // promoCardIndex is the raw 0-based list index, not the 1-based container position. A
        // promotion first in the list therefore gets 0, where any other item kind in that slot
        // would get position 1.
        private fun PromoItem(
            promoCardCreator: PromoCardViewDataCreator<ScreenInputAction>,
            domainPromoItem: CasinoLayoutDomainItem.PromoItem,
            logbook: Logbook,
            promoCardIndex : Int
        ) : CasinoLobbyDisplayItem.PromotionItem {
            logbook.d { "CasinoLayoutDomainItem.PromoItem: $domainPromoItem" }
            // The card view data comes from the shared creator, given the casino promo item
            // location for referral analytics.
            return CasinoLobbyDisplayItem.PromotionItem(
                promoCardIndex,
                promoCardCreator.createPromoCardViewData(
                    domainPromoItem.promotionItemDomainData,
                    AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.CasinoPromoItem.location
                )
            )
        }
    }
}
