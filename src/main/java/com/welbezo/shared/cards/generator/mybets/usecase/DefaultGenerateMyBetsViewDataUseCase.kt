/*
 * Builds the complete view data for one bet card from its source data, cashout state, trackers and
 * feature configuration. invoke works out the card's tap action and its parlay toggle. It then
 * assembles the header, notification box, legs, bet id and placement date, cashout buttons, bottom
 * share button and event info, handing parts to injected use cases and to the private builders
 * below. The header and the bottom share button both go through isShareEnabled, and the configured
 * share location decides which of the two may show. Nothing is kept between calls: each result
 * comes from the arguments and the injected config accessors read at call time.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.analytics.ToggleMyBetsAnalytics
import com.welbezo.shared.cards.domain.config.models.FairPlayConfig
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBetType
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsLegSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsMetaData
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.domain.data.source.toAnalyticKeyNames
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.cards.models.MyBetsHeader
import com.welbezo.shared.cards.models.MyBetsInfoComponent
import com.welbezo.shared.cards.models.MyBetsOddsViewData
import com.welbezo.shared.cards.models.MyBetsToggleState
import com.welbezo.shared.cards.models.MyBetsTopBadges
import com.welbezo.shared.cards.models.WagerInfoViewData
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.cashout.domain.repository.CashoutError
import com.welbezo.shared.cashout.domain.repository.CashoutErrorType
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.cashout.domain.repository.CashoutStatusState
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.extensions.toLocalDateTime
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.ShareLocationConfig
import com.welbezo.shared.featureconfig.domain.model.ShareableBetslipConfig
import com.welbezo.shared.featureconfig.domain.model.ShareableMarketFilter
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.usecase.GetCashoutWarningUseCase
import com.welbezo.shared.w9collection.domain.repository.W9Repository

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The placeholder is filled with String.replace rather than String.format, so the bet id is
 * inserted literally and any format characters in it are left alone.
 */
private const val BET_ID_FORMAT = "Bet ID: %s"
private const val PLACEMENT_TIME_FORMAT = "Placed: %s"

/**
 * Stateless generator for a bet card. It reads feature and cards configuration on every call, so a
 * configuration change shows up the next time a card is generated.
 */
internal class DefaultGenerateMyBetsViewDataUseCase(
    private val generateMyBetsBadgeUseCase: GenerateMyBetsBadgeUseCase,
    private val oddsActions: OddsActions,
    private val generateMyBetsEventViewDataUseCase: GenerateMyBetsEventViewDataUseCase,
    private val generateMyBetsLegsViewDataUseCase: GenerateMyBetsLegsViewDataUseCase,
    private val createCashoutButtonsFromResultUseCase: CreateCashoutButtonsFromResultUseCase,
    private val w9Repository: W9Repository,
    private val getCashoutWarningUseCase: GetCashoutWarningUseCase,
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val cardsDomainCardsConfigAccess: DomainCardsConfigAccess
): GenerateMyBetsViewDataUseCase {

    /**
     * Derives the tap action and toggle first, then builds each section. Legs are built only while
     * the card is expanded, and event info is left out for big-win cards. expandedDataVizId is
     * compared with the bet id to decide whether the header tracker shows expanded, and it is
     * passed on to the header and leg builders.
     */
    override operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData,
        isExpanded: Boolean,
        expandedDataVizId: String?,
        cashoutStatus: CashoutStateData?,
        cashoutAnalytics: CashoutAnalytics,
        now: Instant,
        timeZone: TimeZone,
        trackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        supportShare: Boolean,
        isBigWinBetCard: Boolean,
        analytics: ContentCardAnalytics?
    ): MyBetsCardViewData {
        // Every type other than STRAIGHT (PARLAY, SGP, STACK and NONE) counts as multiple and gets
        // the expand/collapse toggle below.
        val isMultiple = sourceData.betType != MyBetsBetType.STRAIGHT
        // Keeps one selection per event. singleOrNull then gives a value only when all selections
        // share exactly one event. For example, two legs on the same event collapse to one element
        // and give that element; legs on two events, or an empty list, give null.
        val singleSelectionMarketId = sourceData.betIds.distinctBy {
            it.eventId
        }.singleOrNull()
        // A selection whose event is already resulted gives no event to navigate to, so the card
        // falls through to the big-win branch or to no action.
        val singleResultedEvent = if (singleSelectionMarketId?.isResulted == true) null else singleSelectionMarketId
        val selectionId = if (singleResultedEvent != null) singleResultedEvent.eventId else null
        // The configured location is used only when the share config is enabled. When it is
        // disabled or its location is null, HEADER is the default, so the bottom button can appear
        // only when the config is enabled and set to BOTTOM_BUTTON.
        val shareButtonLocation = featureConfigDomainActions.configurations.shareLocationConfig.run {
            if (enabled) {
                location
            } else {
                null
            }
        } ?: ShareLocationConfig.Companion.ShareButtonLocation.HEADER
        // Event navigation is checked first, so a big-win card tied to one unresulted event opens
        // that event, not the settlement screen. A card with neither gets a null action.
        val action = if (selectionId != null) {
            ScreenInputAction.NavigationAction(
                navigationPath = NavigationPath.Event(eventId = selectionId)
            )
        } else if (isBigWinBetCard) {
            // isSportsbook is true and the tap is logged as an account error event.
            ScreenInputAction.NavigationAction(
                navigationPath = NavigationPath.BigWinSettlementScreen(
                    transactionId = sourceData.betId,
                    isSportsbook = true
                ),
                analyticEvent = AnalyticEvents.AccountDetailsV2.AccountErrorTapped.create(
                    errorName = "Action required",
                    navigatedFrom = "my_bets",
                    navigateTo = "settlement_screen"
                )
            )
        } else {
            null
        }
        // Only multiples get a toggle, and it starts with the collapsed chevron icon. A null legs
        // list sends empty legIds. The analytics payload copies the cashout analytics fields one
        // by one into ToggleMyBetsAnalytics.
        val myBetsToggleState = if (isMultiple) MyBetsToggleState(
            expanded = isExpanded,
            startingIcon = CommonIcon.CHEVRON_COLLAPSED,
            action = ScreenInputAction.ToggleMyBetsParlay(
                betId = sourceData.betId,
                legIds = sourceData.legs?.map {
                    it.id
                } ?: emptyList(),
                analyticsData = (cashoutAnalytics).let {
                    ToggleMyBetsAnalytics(
                        cashoutPrice = it.cashoutPrice,
                        wager = it.wager,
                        totalPayout = it.totalPayout,
                        betType = it.betType,
                        betId = it.betId,
                        odds = it.odds,
                        numberOfParlayLegs = it.numberOfParlayLegs,
                        eventState = it.eventState
                    )
                }
            )
        ) else null
        // The header's supportShare is ANDed with the HEADER location, while the bottom button
        // below requires BOTTOM_BUTTON, so at most one of the two share entry points is active for
        // a card.
        return MyBetsCardViewData(
            id = sourceData.betId,
            header = createHeader(
                sourceData = sourceData,
                now = now,
                timeZone = timeZone,
                cashoutStatus = cashoutStatus,
                isExpanded = isExpanded,
                expandedDataVizId = expandedDataVizId,
                isBigWinBetCard = isBigWinBetCard,
                supportShare = supportShare && shareButtonLocation == ShareLocationConfig.Companion.ShareButtonLocation.HEADER,
                analytics = analytics
            ),
            notification = createNotificationBoxViewData(
                sourceData = sourceData,
                cashoutStatus = cashoutStatus
            ),
            myBetsLegContainerComponent = if (isExpanded) {
                // Only Leg-keyed trackers reach the leg builder. Header-keyed trackers go to the
                // event info section further down.
                generateMyBetsLegsViewDataUseCase.invoke(
                    sourceData = sourceData,
                    trackers = trackers.filterKeys {
                        it is TrackerContainerId.Leg
                    },
                    betStatus = sourceData.status,
                    expandedDataVizId = expandedDataVizId
                )
            } else null,
            betId = TextGroupViewData(
                text = TextItemViewData(
                    text = BET_ID_FORMAT.replace("%s", sourceData.betId),
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                )
            ),
            placedDate = TextGroupViewData(
                text = TextItemViewData(
                    text = PLACEMENT_TIME_FORMAT.replace(
                        "%s",
                        Instant.fromEpochMilliseconds(epochMilliseconds = sourceData.placementTime)
                            .toLocalDateTime(timeZone = timeZone)
                            .format(DateTimePatternFormat.DATE_TIME_LONG_FORMAT)
                    ),
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                )
            ),
            cashoutButtons = createCashoutButtonsFromResultUseCase(
                cashoutState = cashoutStatus,
                cashoutAnalytics = cashoutAnalytics
            ),
            shareButton = if (
                isShareEnabled(
                    createShareConfig = featureConfigDomainActions.configurations.createShareableBetslipConfig,
                    shareSettled = true,
                    sourceData = sourceData,
                    isBigWinCard = isBigWinBetCard,
                    supportShare = supportShare,
                    shareMarketsFilter = featureConfigDomainActions.configurations.shareableMarketFilter
                ) && shareButtonLocation == ShareLocationConfig.Companion.ShareButtonLocation.BOTTOM_BUTTON
            ) {
                // Shown when isShareEnabled passes with shareSettled forced to true and the
                // location is BOTTOM_BUTTON. Unlike the header, this path does not check
                // showSettled for settled bets. The bet id is added to the button id so that each
                // card's button is distinct. The share item's page falls back to "Unknown" when
                // analytics is null or its page is empty.
                ButtonViewData(
                    "shareBtn" + sourceData.betId,
                    primary = "  Share Bet",
                    primaryTypography = Typography.P2_SemiBold,
                    primaryColor = "#FFFFFF",
                    isActive = true,
                    backgroundColor = "#40FFFFFF",
                    iconViewData = IconViewData.Local(
                        icon = CommonIcon.SHARE,
                        tint = "#FFFFFF",
                        placement = IconPlacement.CENTER_START
                    ),
                    layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT
                ).withAction(
                    ScreenInputAction.MyBetsShareAction(
                        data = shareableLinkDomainActions.createShareableItem(
                            cardSourceData = sourceData,
                            betPage = analytics?.page.orEmpty().ifEmpty { "Unknown" }
                        )
                    )
                )
            } else {
                null
            },
            myBetsInfoData = if (isBigWinBetCard) null else generateMyBetsEventViewDataUseCase.invoke(
                actionId = sourceData.betId,
                betStatus = sourceData.status,
                trackers = trackers.entries.firstOrNull {
                    // Uses only the first Header-keyed tracker list, and an empty list when there
                    // is none. The stat tracker id below is set only when every selection has the
                    // same selectionId.
                    it.key is TrackerContainerId.Header
                }?.value.orEmpty(),
                statTrackerSelectionId = sourceData.betIds.map { it.selectionId }.distinct().singleOrNull(),
                isTrackerExpanded = sourceData.betId == expandedDataVizId,
                betType = sourceData.betType.toAnalyticKeyNames()
            ),
            toggle = myBetsToggleState,
            action = action
        )
    }

    /**
     * Builds the top badges, share icon, title with bet-type icon, info rows, odds, wager rows and
     * bottom badges. The status badges, odds styling and info action all depend on the fair-play
     * and push/void flags computed first.
     */
    private fun createHeader(
        sourceData: CardSourceData.MyBetsCardSourceData,
        now: Instant,
        timeZone: TimeZone,
        cashoutStatus: CashoutStateData?,
        isExpanded: Boolean,
        expandedDataVizId: String?,
        isBigWinBetCard: Boolean,
        supportShare: Boolean,
        analytics: ContentCardAnalytics?
    ): MyBetsHeader {
        // Fair play needs both a FairPlay badge on the bet and the feature enabled in cards
        // config. A null badge list gives false.
        val isFairplay = sourceData.badges?.any {
            it is MyBetsBadgeSourceData.FairPlay
        } == true && cardsDomainCardsConfigAccess.fairplayConfig.enabled

        // The first matching branch wins: cashed out, then a W2G event shown as Pending, then
        // FairPlay together with the status badge, then the status badge alone. For example, a
        // cashed-out bet that also carries a FairPlay badge shows only CashedOut.
        val badges = when {
            cashoutStatus?.state is CashoutStatusState.CashedOut -> {
                MyBetsBadgeSourceData.CashedOut.toList()
            }
            sourceData.isW2gEvent -> {
                MyBetsBadgeSourceData.Pending.toList()
            }
            isFairplay -> {
                listOfNotNull(MyBetsBadgeSourceData.FairPlay, sourceData.statusBadge)
            }
            else -> {
                sourceData.statusBadge?.toList().orEmpty()
            }
        }
        val shareConfig = featureConfigDomainActions.configurations.createShareableBetslipConfig
        val shareMarketsFilter = featureConfigDomainActions.configurations.shareableMarketFilter
        // Any status other than OPEN, including PENDING, is treated as settled for the share
        // check.
        val isSettled = sourceData.status != MyBetsDomainStatus.OPEN
        // Open bets always pass the settled check, and settled bets pass only when the config's
        // showSettled is set. This equals !isSettled || showSettled.
        val isShareEnabled = isShareEnabled(
            createShareConfig = shareConfig,
            shareSettled = (isSettled && shareConfig.showSettled) || !isSettled,
            sourceData = sourceData,
            isBigWinCard = isBigWinBetCard,
            supportShare = supportShare,
            shareMarketsFilter = shareMarketsFilter
        )

        // True when any leg was pushed or voided. A null legs list gives false. The flag drives
        // the odds colour, the info icon and the voided-odds action below.
        val isMultipleWithPushOrVoid = sourceData.legs?.any {
            it.betStatus == MyBetsDomainStatus.PUSH || it.betStatus == MyBetsDomainStatus.VOID
        } == true

        // The header logo URL depends only on isPointsBetBet.
        return MyBetsHeader(
            topBadges = MyBetsTopBadges(
                headerLogoUrl = if (
                    sourceData.isPointsBetBet
                ) "https://assets.example/logos/partner/partner_logo.png"
                else "https://assets.example/logos/main/main_logo.png",
                // Every top badge is generated with the same id
                statusBadges = badges.map { badge ->
                    generateMyBetsBadgeUseCase(
                        badgeSourceData = badge,
                        index = "0",
                        isW2GBet = sourceData.isW2gEvent
                    )
                },
                shareIcon = if (isShareEnabled) CommonIcon.SHARE else CommonIcon.NONE,
                shareAction = if (isShareEnabled) {
                    // The share action is built only when sharing is enabled. Otherwise the icon
                    // is NONE and the action is NoAction, so the header never shows an icon
                    // without a working action.
                    ScreenInputAction.MyBetsShareAction(
                        data = shareableLinkDomainActions.createShareableItem(
                            cardSourceData = sourceData,
                            betPage = analytics?.page.orEmpty().ifEmpty { "Unknown" }
                        )
                    )
                } else ScreenInputAction.NoAction
            ),
            infoComponent = MyBetsInfoComponent(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = sourceData.title,
                        typography = Typography.P2_SemiBold
                    ),
                    startIcon = when(sourceData.betType) {
                        // Each multiple type has its own icon. Widths differ (48, 37 or 71) to fit
                        // each icon, while the height stays 18.
                        MyBetsBetType.PARLAY -> IconViewData.Local(
                            icon = CommonIcon.PARLAY_V2,
                            dimensions = IconDimensions(
                                width = 48.0,
                                height = 18.0
                            ),
                            placement = IconPlacement.TOP_START
                        )
                        MyBetsBetType.SGP -> IconViewData.Local(
                            icon = CommonIcon.SGP_V2,
                            dimensions = IconDimensions(
                                width = 37.0,
                                height = 18.0
                            ),
                            placement = IconPlacement.TOP_START
                        )
                        MyBetsBetType.STACK -> IconViewData.Local(
                            icon = CommonIcon.SGP_STACK,
                            dimensions = IconDimensions(
                                width = 71.0,
                                height = 18.0
                            ),
                            placement = IconPlacement.TOP_START
                        )
                        // STRAIGHT and NONE get no title icon. Because the when covers every bet
                        // type, adding a type to the enum requires a branch here.
                        MyBetsBetType.STRAIGHT,
                        MyBetsBetType.NONE,
                        -> null
                    }
                ),
                info = listOfNotNull(
                    sourceData.subtitle
                        ?.takeIf { sourceData.betType == MyBetsBetType.STRAIGHT || !isExpanded }
                        ?.let { subtitle ->
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = subtitle,
                                    typography = Typography.P4
                                )
                            )
                        },
                    sourceData.metadata?.let { metadata ->
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "${metadata.league?.let { "$it • " }.orEmpty()}${metadata.event} (${metadata.time.toLocalDateTime(timeZone)?.format(DateTimePatternFormat.DAY_TIME, now).orEmpty()})",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF"
                            )
                        )
                    },
                    if (sourceData.isLive) {
                        // When live, a LIVE row with a dot icon is appended after the subtitle and
                        // the league/event/time row. listOfNotNull drops any of the three that are
                        // absent.
                        TextGroupViewData(
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.LIVE_DOT
                            ),
                            text = TextItemViewData(
                                text = "LIVE",
                                typography = Typography.P4,
                                textColor = "#EC6257"
                            )
                        )
                    } else null
                ),
                odds = MyBetsOddsViewData(
                    odds = listOfNotNull(
                        sourceData.originalOdds?.let { oddsData ->
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = oddsActions.getOddsDisplay(oddsData),
                                    typography = Typography.P3,
                                    fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
                                    textColor = "#8C8C8C"
                                )
                            )
                        },
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = oddsActions.getOddsDisplay(sourceData.oddsData),
                                typography = Typography.P2_SemiBold,
                                textColor = when {
                                    // Colour precedence: a ProfitBoost badge wins. Next comes the
                                    // push/void case, but only when original odds exist to show
                                    // struck through. Otherwise the odds are white.
                                    sourceData.badges?.any {
                                        it is MyBetsBadgeSourceData.ProfitBoost
                                    } == true -> "#937BFE"

                                    // Without originalOdds a push/void bet keeps the default
                                    // colour, though it still gets the info icon and the
                                    // voided-odds action.
                                    isMultipleWithPushOrVoid && sourceData.originalOdds != null -> "#FFAB48"
                                    else -> "#FFFFFF"
                                }
                            ),
                            endIcon = if (isFairplay || isMultipleWithPushOrVoid) IconViewData.Local(
                                icon = CommonIcon.INFO,
                                dimensions = IconDimensions(14.0, 14.0)
                            ) else null
                        )
                    ),
                    action = when {
                        // When both apply, the fair-play modal takes precedence over the
                        // voided-odds modal. The info icon above shows in either case, so the icon
                        // and the action stay paired.
                        isFairplay -> ScreenInputAction.FairPlayInfoClicked(fairPlayModal(
                            fairPlayConfig = cardsDomainCardsConfigAccess.fairplayConfig,
                            metadata = sourceData.metadata
                        ))
                        isMultipleWithPushOrVoid -> ScreenInputAction.VoidedOddsInfoClicked(MyBetsCardConstants.oddsUpdatedModal)
                        else -> null
                    }
                ),
                wagerInfo = createWagerInfo(
                    sourceData = sourceData,
                    cashoutStatus = cashoutStatus,
                    w9Required = w9Repository.getW9RequiredEvent().w9Required
                ),
                bottomBadge = sourceData.badges.orEmpty().filterNot {
                    // Bottom badges take every source badge except FairPlay, which shows in the
                    // top row instead. Each is numbered by its position after filtering, for
                    // example "0" and "1" for a boost and a promo.
                    it is MyBetsBadgeSourceData.FairPlay
                }.mapIndexed { index, item ->
                    generateMyBetsBadgeUseCase(
                        badgeSourceData = item,
                        index = index.toString()
                    )
                }
            )
        )
    }

    /**
     * All conditions must hold: config enabled, the settled check, leg count within
     * maxLegsAllowed, not a big-win card, share supported, and no bet market type in the blocked
     * set. A null legs list counts as zero legs. For example, with maxLegsAllowed 10 a 12-leg
     * parlay cannot be shared, and a single whose market type is in shareMarketsFilter.marketTypes
     * cannot be shared either.
     */
    private fun isShareEnabled(
        createShareConfig: ShareableBetslipConfig,
        shareSettled: Boolean,
        sourceData: CardSourceData.MyBetsCardSourceData,
        isBigWinCard: Boolean,
        supportShare: Boolean,
        shareMarketsFilter: ShareableMarketFilter
    ): Boolean = createShareConfig.enabled && shareSettled && (sourceData.legs?.size
        ?: emptyList<MyBetsLegSourceData>().size) <= createShareConfig.maxLegsAllowed
            && !isBigWinCard
            && supportShare
            && (shareMarketsFilter.marketTypes intersect sourceData.betIds.map { it.marketType }.toSet()).isEmpty()

    /**
     * Returns the Wager row first and then the result rows. w9Required comes from the W9
     * repository and only matters for W2G events.
     */
    private fun createWagerInfo(
        sourceData: CardSourceData.MyBetsCardSourceData,
        cashoutStatus: CashoutStateData?,
        w9Required: Boolean = false
    ): List<WagerInfoViewData> {
        // Row for W2G payouts that are not yet final. It shows an alert icon and an arrow, and
        // tapping it opens the big-win settlement screen with the same analytic event as the
        // big-win card tap in invoke.
        fun CardSourceData.MyBetsCardSourceData.createPendingInfoViewData(label: String, value: String) = WagerInfoViewData(
            label = TextItemViewData(
                text = label,
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            value = TextGroupViewData(
                text = TextItemViewData(
                    text = value,
                    typography = Typography.P3
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.ORANGE_ALERT
                ),
                endIcon = IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW
                )
            ),
            action = ScreenInputAction.NavigationAction(
                navigationPath = NavigationPath.BigWinSettlementScreen(
                    transactionId = betId,
                    isSportsbook = true
                ),
                analyticEvent = AnalyticEvents.AccountDetailsV2.AccountErrorTapped.create(
                    errorName = "Action required",
                    navigatedFrom = "my_bets",
                    navigateTo = "settlement_screen"
                )
            )
        )

        // Plain label/value row used for the payout, returned and cashed-out amounts that come
        // from the source data.
        fun createWagerInfoViewData(label: String, value: String) = WagerInfoViewData(
            label = TextItemViewData(
                text = label,
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            ),
            value = TextGroupViewData(
                text = TextItemViewData(
                    text = value,
                    typography = Typography.P3_SemiBold
                )
            )
        )

        val state = cashoutStatus?.state
        // A cashed-out state replaces every other result row with one row. Its amount comes from
        // the cashout state, formatted as currency, not from the source data.
        val wagerResults = if (state is CashoutStatusState.CashedOut) {
            listOf(
                WagerInfoViewData(
                    label = TextItemViewData(
                        text = "Cashed out",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    value = TextGroupViewData(
                        text = TextItemViewData(
                            text = state.cashoutAmount.formatToCurrency(),
                            typography = Typography.P3_SemiBold
                        )
                    )
                )
            )
        } else {
            // Otherwise up to three rows follow in the fixed order Payout, Returned, Cashed out,
            // and each is dropped when its value is null.
            listOfNotNull(
                if (w9Required && sourceData.isW2gEvent) {
                    // When W9 is required it takes precedence, showing "Action required". Next, an
                    // OPEN or PENDING W2G bet shows "Pending". In every other case the source
                    // payout string is used, and the row is left out if that string is null.
                    sourceData.createPendingInfoViewData("Payout", "Action required")
                } else if (sourceData.isW2gEvent && (sourceData.status == MyBetsDomainStatus.OPEN || sourceData.status == MyBetsDomainStatus.PENDING)) {
                    sourceData.createPendingInfoViewData("Payout", "Pending")
                } else {
                    sourceData.payout?.let {
                        createWagerInfoViewData("Payout", it)
                    }
                },
                sourceData.returned?.let {
                    createWagerInfoViewData("Returned", it)
                },
                sourceData.cashedOut?.let {
                    createWagerInfoViewData("Cashed out", it)
                }
            )
        }
        // The wager row always comes first
        return listOf(
            WagerInfoViewData(
                label = TextItemViewData(
                    text = "Wager",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                value = TextGroupViewData(
                    text = TextItemViewData(
                        text = sourceData.wager,
                        typography = Typography.P3_SemiBold
                    )
                )
            ),
            *wagerResults.toTypedArray()
        )
    }

    /**
     * The body is chosen in order: the league-specific message keyed by league name (the empty
     * string when there is no league). Next, when the league is not blank and a generic message
     * exists, that message with {insert_league} replaced. Last, the default message.
     */
    private fun fairPlayModal(fairPlayConfig: FairPlayConfig, metadata: MyBetsMetaData?): ModalViewData {
        val title = fairPlayConfig.title
        val body = fairPlayConfig.leagueMessage?.get(metadata?.league.orEmpty())
            ?: if (metadata?.league.isNotNullOrBlank() && fairPlayConfig.genericLeagueMessage != null) {
                (fairPlayConfig.genericLeagueMessage ?: "")
                .replace(oldValue = "{insert_league}", newValue = metadata?.league ?: "")
            } else {
                fairPlayConfig.message
            }
        // The modal uses the configured title as both title and top text. The icon row picks the
        // white fair-play icon on iOS and the standard one elsewhere, and the last three
        // constructor arguments are passed positionally as null.
        return ModalViewData(
            id = "fairPlayModal",
            title = title,
            description = body,
            button = ButtonTemplates(id = "fairPlayBtn").active(
                text = fairPlayConfig.button,
            ),
            secondaryButton = ButtonTemplates().textOnlyActive(
                text = FANATICS_SPORTS_BOOK_HOUSE_RULES
            ),
            topText = fairPlayConfig.title,
            styleText = TextGroupRowViewData(
                groups = listOf(
                    "".asTextGroupViewData(
                        endIcon = IconViewData.Local(
                            icon = if (NativeExtensionsAndroid.isIos()) CommonIcon.FAIR_PLAY_WHITE else CommonIcon.FAIR_PLAY,
                            dimensions = IconDimensions(width = 122.0, height = 25.0)
                        )
                    )
                )
            ),
            backgroundImage = fairPlayConfig.modalBackgroundImage,
            null,
            null,
            null
        )
    }

    /**
     * Only one notification shows, chosen in order: cashout error, pending cashout confirmation,
     * customer-support status badge, else none.
     */
    private fun createNotificationBoxViewData(
        sourceData: CardSourceData.MyBetsCardSourceData,
        cashoutStatus: CashoutStateData?
    ): NotificationBoxViewData? {
        val cashoutError = cashoutStatus?.error
        val cashoutState = cashoutStatus?.state

        return when {
            cashoutError != null -> {
                getCashoutErrorNotification(cashoutError)
            }
            // This branch can still give null when the warning use case returns no message. In
            // that case the card shows no notification, even if a customer-support badge is
            // present.
            cashoutState is CashoutStatusState.CashoutAvailable && cashoutState.isPendingConfirmation -> {
                // Only the first Fancash and Promo badges supply the amount and name.
                // profitBoostApplied is true when any ProfitBoost badge exists.
                getCashoutWarningUseCase.invoke(
                    isLive = sourceData.isLive,
                    potentialFanCash = sourceData.badges?.filterIsInstance<MyBetsBadgeSourceData.Fancash>()?.firstOrNull()?.amount,
                    profitBoostApplied = sourceData.badges?.filterIsInstance<MyBetsBadgeSourceData.ProfitBoost>()?.firstOrNull() != null,
                    promoName = sourceData.badges?.filterIsInstance<MyBetsBadgeSourceData.Promo>()?.firstOrNull()?.text
                )?.let { message ->
                    NotificationBoxViewData(
                        title = null,
                        backgroundColor = "#26FFFFFF",
                        text = message.asTextItemViewData(
                            typography = Typography.P3
                        ),
                        icon = NotificationIconViewData(
                            icon = CommonIcon.ORANGE_ALERT
                        ),
                        markdownDescription = message,
                    )
                }
            }
            // Fixed support message offered as both markdown and HTML, each linking to the same
            // in-app contact route.
            sourceData.statusBadge is MyBetsBadgeSourceData.CustomerSupport -> {
                NotificationBoxViewData(
                    title = null,
                    markdownDescription = "Something went wrong in your bet settlement. Please [contact support](exampleapp://contact_support)",
                    htmlDescription = "Something went wrong in your bet settlement. Please <a href=exampleapp://contact_support>contact support</a>",
                    backgroundColor = "#26FFFFFF",
                    icon = NotificationIconViewData(
                        icon = CommonIcon.ORANGE_ALERT
                    )
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * The same error text fills both the HTML and markdown descriptions, with a red error icon,
     * unlike the orange alert used for warnings.
     */
    private fun getCashoutErrorNotification(cashoutError: CashoutError): NotificationBoxViewData {
        val message = getErrorTextForCashout(cashoutError)
        return NotificationBoxViewData(
            title = null,
            htmlDescription = message,
            backgroundColor = "#26FFFFFF",
            icon = NotificationIconViewData(
                icon = CommonIcon.RED_ERROR
            ),
            markdownDescription = message,
        )
    }

    /**
     * The when covers every CashoutErrorType, so adding a new type to the enum requires a message
     * here.
     */
    private fun getErrorTextForCashout(error: CashoutError): String = when (error.type) {
        CashoutErrorType.SUSPENDED_BET -> "Cashout failed due to suspension"
        CashoutErrorType.CLOSED_BET -> "Cashout failed due to closed bet"
        CashoutErrorType.GEO -> "Please verify your geolocation status and try again"
        CashoutErrorType.INVALID_PRICE -> "Cashout failed due to price change"
        CashoutErrorType.UNKNOWN_ERROR -> "Cashout failed due to an unknown error"
    }

    companion object {
        /**
         * Text for the fair-play modal's text-only secondary button.
         */
        private const val FANATICS_SPORTS_BOOK_HOUSE_RULES = "Acme Betting House Rules"
        private const val INELIGIBLE_LESS_THAN_ONE_CENT_SEGMENT = "Ineligible for <$0.01 FanCash"
    }
}
