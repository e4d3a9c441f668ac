/*
 * Builds the top bar description for each dealer page. createTopBarDisplay switches on the page
 * type and returns one CardTopBarDisplay variant. It takes its text and flags from feature
 * configuration, the golf data-viz setting and the app's dev-mode flag. For event detail pages it
 * also checks the page's header source data and the header view data. From these it decides
 * whether to attach a switcher action that opens the switcher bottom sheet and sends an analytics
 * event. The class holds no mutable state, so each result depends on the arguments and the
 * injected configuration at call time.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.SwitcherAction
import com.welbezo.shared.cards.models.TopBarBackgroundType
import com.welbezo.shared.commonui.CommonUiInteractorSteps
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.ImagePageType

/**
 * Holds four injected collaborators and no mutable state. commonUiSteps builds header images.
 * featureConfigDomainActions supplies the rg header, entity switcher and search microcopy
 * configuration. domainCardsConfigAccess supplies the golf data-viz flag. config decides whether
 * the debug menu shows.
 */
class DefaultCardDealerProviderSteps(
    private val commonUiSteps: CommonUiInteractorSteps,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
    private val config: AppConfig
) : CardDealerProviderSteps {

    /**
     * Both search top bars call this with the page's backgroundColor. Only "#000000" selects
     * BLACK_SOLID_100. "#121212", null and any other string all give GLOBAL_BLACK. Matching is
     * exact string equality, so a short form such as "#000" or a different letter case also falls
     * back to GLOBAL_BLACK.
     */
    private fun getBackgroundTypeForBackgroundColor(backgroundColor: String?): TopBarBackgroundType {
        return when (backgroundColor) {
            "#121212" -> TopBarBackgroundType.GLOBAL_BLACK
            "#000000" -> TopBarBackgroundType.BLACK_SOLID_100
            else -> TopBarBackgroundType.GLOBAL_BLACK
        }
    }

    // Splits on ":" and picks the second-last part (4+ parts), the last part (3 parts) or "" otherwise.
    private fun String.getLastOrSecondLastSubpart(): String? {
        // The when inside let returns from the function itself, so the result of let is never used
        // as a value.
        split(":").takeIfNotEmpty().let {
            return when {
                it == null -> null
                // For "a:b:c:d" the four parts give index 2, so the result is "c". For "a:b:c:d:e"
                // index 3 gives "d".
                it.size >= 4 -> it[it.size - 2]
                // For "a:b:c" the result is "c". One or two parts, such as "a" or "a:b", reach the
                // empty-string branch.
                it.size == 3 -> it.last()
                else -> ""
            }
        }
    }

    /**
     * Returns a value for every page. pageDomainData and headerContent may be null, and each
     * branch that reads them falls back to null, false or empty strings. Only EventDetail,
     * ScheduleLive, the two search pages, LeagueDetail and PlayerPage read these arguments. All
     * other branches build a fixed top bar or one driven only by configuration.
     */
    override fun createTopBarDisplay(
        page: DealerPage,
        pageDomainData: PageDomainData?,
        headerContent: CardHeaderViewData?
    ): CardTopBarDisplay {

        // Safe casts leave each header null when pageDomainData or its header is null, or when the
        // header is of another subtype. These nulls steer the switcher choice, the league logo and
        // the background choice below.
        val eventHeader =
            (pageDomainData?.header as? HeaderSourceData.EventDetailSourceData)
        val tournamentHeader =
            (pageDomainData?.header as? HeaderSourceData.TournamentDetailSourceData)

        // The when is the return value and has no else branch, so every DealerPage case must
        // appear here. Object pages are matched by equality and class pages with is. ParlayBuilder
        // and ParlayHub call CustomTopBar with no arguments. BetPlaced, DocsPage, PageSwitcher,
        // ParlayEditor, Switcher and Stats all get NoTopBar.
        return when (page) {
            is DealerPage.StreamingMyBets ->
                CardTopBarDisplay.WithTitle(
                    title = "Open Bets".asTextItemViewData(typography = Typography.P1_Strong),
                    hasBackButton = true,
                    hasDebugMenu = false
                )
            // Discover and Casino build the same logo bar and differ only in the ImagePageType
            // passed for the header images. hasDebugMenu follows isDevMode, so release builds with
            // dev mode off never show the debug menu.
            DealerPage.Discover ->
                CardTopBarDisplay.WithLogoAndImages(
                    headerImages = commonUiSteps.createHeaderImages(
                        rgHeader = featureConfigDomainActions.configurations.rgHeaderConfig,
                        pageType = ImagePageType.DISCOVER,
                    ),
                    hasBackButton = false,
                    hasDebugMenu = config.isDevMode
                )

            is DealerPage.EventDetail -> {
                // Read once for the first branch. The two tournament branches read
                // tournamentSwitcherEnabled again through
                // featureConfigDomainActions.configurations.
                val entitySwitcherConfig =
                    featureConfigDomainActions.configurations.entitySwitcherConfig
                // Branches are tried in order and the first match wins. A non-outright event
                // header gets the league-styled switcher. An outright tournament header gets the
                // large-icon switcher. An outright event header gets the chip-styled switcher with
                // isTournament = true. Anything else, including both flags off, gives no switcher.
                val switcherAction = when {
                    // The check outright != true also matches a null eventData or event, so a
                    // header with no event data counts as non-outright. It then gets a switcher
                    // whose analytics ids and names are empty strings. The pageDomainData != null
                    // check lets metadata be read without a safe call. atsPath comes from the
                    // first EventMetadata item and is "" when there is none. isLive is true only
                    // when headerContent is an EventDetailCardHeader whose chip is a
                    // HeroEventChipViewData with isLive true. Every other case gives false.
                    entitySwitcherConfig.eventSwitcherEnabled &&
                        pageDomainData != null &&
                        eventHeader != null &&
                        eventHeader.eventData?.event?.outright != true -> SwitcherAction(
                        titleWithIcon = TextGroupViewData(
                            startIcon = IconViewData.Remote(
                                iconUrl = eventHeader.leagueIcon ?: "",
                                dimensions = IconDimensions(16.0)
                            ),
                            text = (eventHeader.leagueName ?: "").asTextItemViewData(
                                fontSize = FontSize.SMALL,
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            endIcon = IconViewData.Local(
                                icon = CommonIcon.CHEVRON_DOWN_SMALL,
                                placement = IconPlacement.CENTER_END
                            ),
                            backgroundColors = listOf("#26FFFFFF"),
                            backgroundPadding = TextGroupPadding(12.0, 12.0, 12.0, 12.0),
                            backgroundRadius = 20.0
                        ),
                        switcherCTAAction = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.SwitcherBottomSheet(
                                atsPath = pageDomainData.metadata.filterIsInstance<PageDomainMetadataItem.EventMetadata>()
                                    .firstOrNull()?.eventPath.orEmpty(),
                                isLive = (headerContent as? CardHeaderViewData.EventDetailCardHeader)?.eventChip?.eventChip?.let { eventChip ->
                                    (eventChip as? EventChipHeader.HeroEventChipViewData)?.isLive
                                } ?: false,
                                isTournament = false,
                            ),
                            analyticEvent =
                                AnalyticEvent(
                                    name = "page_switcher_opened",
                                    properties =
                                        mapOf(
                                            "event_id" to (eventHeader.eventData?.event?.id ?: "").toCoreAnalyticProperty(),
                                            "event_name" to (eventHeader.eventData?.event?.name ?: "").toCoreAnalyticProperty(),
                                            "comp_id" to (eventHeader.eventData?.event?.compId ?: "").toCoreAnalyticProperty(),
                                            "comp_name" to (eventHeader.leagueName ?: "").toCoreAnalyticProperty(),
                                            "page" to page.toBetPage().pageName.toCoreAnalyticProperty()
                                        ),
                                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                                )
                        )
                    )

                    // Because outright == true can hold only when eventData and event are
                    // non-null, the branch reads event.name and event.id without safe calls.
                    // Compared with the event switcher, this title uses a 34-unit league icon,
                    // P1_Strong text and a 16-unit circled chevron. It has no background colour,
                    // padding or radius. The atsPath and isLive lookups match the first branch.
                    featureConfigDomainActions.configurations.entitySwitcherConfig.tournamentSwitcherEnabled &&
                        pageDomainData != null &&
                        tournamentHeader != null &&
                        tournamentHeader.eventData?.event?.outright == true -> SwitcherAction(
                        titleWithIcon = TextGroupViewData(
                            startIcon = IconViewData.Remote(
                                iconUrl = tournamentHeader.leagueIcon ?: "",
                                dimensions = IconDimensions(34.0)
                            ),
                            text =
                                tournamentHeader.eventData.event.name.asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    typography = Typography.P1_Strong,
                                    textColor = "#FFFFFF"
                                ),
                            endIcon = IconViewData.Local(
                                icon = CommonIcon.CIRCLE_CHEVRON_DOWN,
                                dimensions = IconDimensions(16.0),
                                placement = IconPlacement.CENTER_END
                            )
                        ),
                        switcherCTAAction = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.SwitcherBottomSheet(
                                atsPath = pageDomainData.metadata.filterIsInstance<PageDomainMetadataItem.EventMetadata>()
                                    .firstOrNull()?.eventPath.orEmpty(),
                                isLive = (headerContent as? CardHeaderViewData.EventDetailCardHeader)?.eventChip?.eventChip?.let { eventChip ->
                                    (eventChip as? EventChipHeader.HeroEventChipViewData)?.isLive
                                } ?: false,
                                isTournament = true,
                            ),
                            analyticEvent =
                                AnalyticEvent(
                                    name = "page_switcher_opened",
                                    properties =
                                        mapOf(
                                            "event_id" to tournamentHeader.eventData.event.id.toCoreAnalyticProperty(),
                                            "event_name" to tournamentHeader.eventData.event.name.toCoreAnalyticProperty(),
                                            "comp_id" to (tournamentHeader.eventData.event.compId ?: "").toCoreAnalyticProperty(),
                                            "comp_name" to tournamentHeader.eventData.event.name.toCoreAnalyticProperty(),
                                            "page" to page.toBetPage().pageName.toCoreAnalyticProperty()
                                        ),
                                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                                )
                        )
                    )

                    // Reached only when the first two branches fail. It covers an outright event
                    // whose header is an EventDetailSourceData rather than a tournament header. It
                    // is gated by tournamentSwitcherEnabled, not eventSwitcherEnabled. Example:
                    // with the event switcher on and the tournament switcher off, an outright
                    // event header gets no switcher. The styling copies the first branch, but the
                    // title shows the event name instead of the league name, and isTournament is
                    // true.
                    featureConfigDomainActions.configurations.entitySwitcherConfig.tournamentSwitcherEnabled &&
                        pageDomainData != null &&
                        eventHeader != null &&
                        eventHeader.eventData?.event?.outright == true -> SwitcherAction(
                        titleWithIcon = TextGroupViewData(
                            startIcon = IconViewData.Remote(
                                iconUrl = eventHeader.leagueIcon ?: "",
                                dimensions = IconDimensions(16.0)
                            ),
                            text = eventHeader.eventData.event.name.asTextItemViewData(
                                fontSize = FontSize.SMALL,
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            endIcon = IconViewData.Local(
                                icon = CommonIcon.CHEVRON_DOWN_SMALL,
                                placement = IconPlacement.CENTER_END
                            ),
                            backgroundColors = listOf("#26FFFFFF"),
                            backgroundPadding = TextGroupPadding(12.0, 12.0, 12.0, 12.0),
                            backgroundRadius = 20.0
                        ),
                        switcherCTAAction = ScreenInputAction.NavigationAction(
                            navigationPath = NavigationPath.SwitcherBottomSheet(
                                atsPath = pageDomainData.metadata.filterIsInstance<PageDomainMetadataItem.EventMetadata>()
                                    .firstOrNull()?.eventPath.orEmpty(),
                                isLive = (headerContent as? CardHeaderViewData.EventDetailCardHeader)?.eventChip?.eventChip?.let { eventChip ->
                                    (eventChip as? EventChipHeader.HeroEventChipViewData)?.isLive
                                } ?: false,
                                isTournament = true,
                            ),
                            analyticEvent =
                                AnalyticEvent(
                                    name = "page_switcher_opened",
                                    properties =
                                        mapOf(
                                            "event_id" to eventHeader.eventData.event.id.toCoreAnalyticProperty(),
                                            "event_name" to eventHeader.eventData.event.name.toCoreAnalyticProperty(),
                                            "comp_id" to (eventHeader.eventData.event.compId ?: "").toCoreAnalyticProperty(),
                                            "comp_name" to eventHeader.eventData.event.name.toCoreAnalyticProperty(),
                                            "page" to page.toBetPage().pageName.toCoreAnalyticProperty()
                                        ),
                                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
                                )
                        )
                    )

                    else -> null
                }
                // The league logo prefers the event header's icon, then the tournament header's
                // icon, and otherwise falls back to "". A header of either subtype whose icon is
                // null therefore gives an empty logo. switcherAction may be null, in which case no
                // switcher is attached.
                CardTopBarDisplay.EventDetail(
                    leagueLogo = eventHeader?.leagueIcon
                        ?: tournamentHeader?.leagueIcon
                        ?: "",
                    switcherCTAAction = switcherAction,
                    hasBackButton = true,
                    backgroundType =
                        if (domainCardsConfigAccess.golfDataVizConfig.enabled &&
                            pageDomainData != null &&
                            tournamentHeader != null &&
                            tournamentHeader.eventData?.event?.outright == true
                        ) {
                            // IMAGE is chosen only for an outright tournament header while the
                            // golf data-viz flag is on. The entity switcher flags play no part
                            // here, so an image background can appear with or without a switcher.
                            TopBarBackgroundType.IMAGE
                        } else {
                            TopBarBackgroundType.GLOBAL_BLACK
                        }
                )
            }
            // Schedule uses a fixed H5_Strong title. It does not read pageDomainData or
            // headerContent.
            DealerPage.Schedule ->
                CardTopBarDisplay.WithTitle(
                    title = TextItemViewData(text = "Schedule", typography = Typography.H5_Strong),
                    hasBackButton = false
                )
            // Only the first metadata item is checked. If metadata is missing, empty, or starts
            // with another item type, count is null even when a LiveCountMetadata appears later in
            // the list. Example: a first item LiveCountMetadata with count 12 gives "12".
            DealerPage.ScheduleLive ->
                CardTopBarDisplay.Live(
                    count = (pageDomainData?.metadata?.firstOrNull() as? PageDomainMetadataItem.LiveCountMetadata)?.count?.toString(),
                    text = TextItemViewData(text = "Live", typography = Typography.H5_Strong, textColor = "#FFFFFF"),
                    hasBackButton = false,
                )

            is DealerPage.LeagueDetail -> {
                // The header and the top bar's back button are mutually exclusive. Header content
                // present ignores the top bar, absent shows its back button. PlayerPage passes the same pair positionally, so
                // argument order matters there.
                CardTopBarDisplay.CustomTopBar(
                    ignoreTopBar = headerContent != null,
                    hasBackButton = headerContent == null,
                )
            }
            is DealerPage.Search ->
                CardTopBarDisplay.Search(
                    text = TextItemViewData(text = "Search", typography = Typography.HEADLINE_H4),
                    searchHint = featureConfigDomainActions.configurations.searchBarMicrocopyConfig.global ?: "Search for teams, players, and events",
                    backgroundType = getBackgroundTypeForBackgroundColor(pageDomainData?.backgroundColor)
                )
            is DealerPage.CasinoSearch ->
                CardTopBarDisplay.Search(
                    text = TextItemViewData(text = "Search", typography = Typography.HEADLINE_H4),
                    searchHint = featureConfigDomainActions.configurations.searchBarMicrocopyConfig.casino ?: "Search for games",
                    backgroundType = getBackgroundTypeForBackgroundColor(pageDomainData?.backgroundColor)
                )
            // Promos shows a back button, whereas Schedule, ScheduleLive and MyBets are built with
            // hasBackButton = false.
            DealerPage.PromosFeed ->
                CardTopBarDisplay.WithTitle(
                    title = TextItemViewData(text = "Promos", typography = Typography.H5_Strong),
                    hasBackButton = true
                )
            is DealerPage.BetPlaced ->
                CardTopBarDisplay.NoTopBar()
            is DealerPage.DocsPage, is DealerPage.PageSwitcher -> CardTopBarDisplay.NoTopBar()
            is DealerPage.MyBets -> CardTopBarDisplay.WithTitle(TextItemViewData(text = "My Bets", typography = Typography.H5_Strong), false)
            is DealerPage.Casino -> {
                // Mirrors the Discover branch with ImagePageType.CASINO, so a change to the logo
                // bar's flags usually needs the same change in both branches.
                CardTopBarDisplay.WithLogoAndImages(
                    headerImages = commonUiSteps.createHeaderImages(
                        rgHeader = featureConfigDomainActions.configurations.rgHeaderConfig,
                        pageType = ImagePageType.CASINO,
                    ),
                    hasBackButton = false,
                    hasDebugMenu = config.isDevMode
                )
            }
            is DealerPage.ParlayBuilder, is DealerPage.ParlayHub -> CardTopBarDisplay.CustomTopBar()
            is DealerPage.ParlayEditor, is DealerPage.Switcher -> CardTopBarDisplay.NoTopBar()
            is DealerPage.PlayerPage -> CardTopBarDisplay.CustomTopBar(headerContent != null, headerContent == null)
            is DealerPage.Stats -> CardTopBarDisplay.NoTopBar()
        }
    }
}
