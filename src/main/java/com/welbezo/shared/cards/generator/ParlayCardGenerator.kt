/*
 * Turns a same-game parlay card source into a flow of parlay card lists that is rebuilt whenever
 * the market status of the legs' events and markets changes. invoke picks one of two pipelines
 * from a discover config flag, and each gets ParlayWidgetsMetadata either from the retrieval use
 * case, fed with the events from the latest status update, or from the use-metadata use case.
 * createParlayWidgetDomainData merges that metadata with the source into domain data.
 * createParlayCardViewData then derives the texts, button, click action, odds colours and layout.
 * Each emitted list holds at most one card, and each card gets a new revision from nextRevision.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.data.source.ParlayWidgetSourceDataType
import com.welbezo.shared.discover.domain.models.ParlayWidgetAction
import com.welbezo.shared.discover.domain.models.ParlayWidgetDomainData
import com.welbezo.shared.discover.domain.models.ParlayWidgetDomainType
import com.welbezo.shared.discover.domain.models.ParlayWidgetLegDomainData
import com.welbezo.shared.discover.domain.repo.ParlayOddsRepository
import com.welbezo.shared.discover.domain.usecase.ParlayWidgetsMetadata
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.observeStatusUpdates
import com.welbezo.shared.cards.domain.data.source.CardSourceData.SameGameParlayCardSourceData
import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.cards.domain.usecases.UseMetadataForParlayWidgetsUseCase
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.ParlayBetLegViewData
import com.welbezo.shared.cards.models.ParlayItemViewData
import com.welbezo.shared.cards.models.ParlayOddsViewData
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayMarketState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsStatus
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashLabel
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.CornerRadiiViewData
import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ParlayKey
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.discover.domain.ldConfig.DomainDiscoverConfigAccess
import com.welbezo.shared.discover.domain.models.ParlayOddsStatus as DomainParlayOddsStatus
import com.welbezo.shared.discover.domain.usecase.RetrieveMetadataForParlayWidgetsUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Display fields come from the source, while amounts, odds, suspension and selection ids come from
 * the metadata. Null background colours and leg icons become empty strings. The type is converted
 * by enum name, so valueOf throws IllegalArgumentException if the source type has no
 * ParlayWidgetSourceDataType constant with the same name. The odds update is looked up by parlayId
 * together with the metadata's decimal odds.
 */
internal suspend fun createParlayWidgetDomainData(
    parlayItem: CardSourceData.SameGameParlayCardSourceData,
    parlayMetadata: ParlayWidgetsMetadata,
    parlayOddsRepo: ParlayOddsRepository,
): ParlayWidgetDomainData {
    return ParlayWidgetDomainData(
        title = parlayItem.title,
        description = parlayItem.description,
        subtitle = parlayItem.subtitle,
        betAmount = parlayMetadata.bet,
        payoutAmount = parlayMetadata.payout,
        suspended = parlayMetadata.suspended,
        backgroundColor1 = parlayItem.backgroundColor1 ?: "",
        backgroundColor2 = parlayItem.backgroundColor2 ?: "",
        type = ParlayWidgetDomainType.fromSource(ParlayWidgetSourceDataType.valueOf(parlayItem.type.name)),
        odds = parlayMetadata.odds,
        legs = parlayItem.legs.map { leg ->
            ParlayWidgetLegDomainData(
                title = leg.title,
                subtitle = leg.subtitle,
                logo = leg.icon ?: "",
                highlighted = leg.highlighted,
            )
        },
        action = when {
            // Suspension is checked before betslip membership. Suspended and in the betslip gives
            // Remove, suspended and not in it gives Unavailable, in the betslip while open gives
            // Remove, and anything else gives Add. A suspended parlay can therefore still be
            // removed but never added.
            parlayMetadata.suspended -> {
                if (parlayMetadata.inBetslip) {
                    ParlayWidgetAction.ActionAvailable.RemoveParlayAction(
                        selectionIds = parlayMetadata.selectionIds,
                        winAmount = parlayMetadata.payout
                    )
                } else {
                    ParlayWidgetAction.ActionUnavailable
                }
            }

            parlayMetadata.inBetslip -> {
                ParlayWidgetAction.ActionAvailable.RemoveParlayAction(
                    selectionIds = parlayMetadata.selectionIds,
                    winAmount = parlayMetadata.payout
                )
            }

            else -> {
                ParlayWidgetAction.ActionAvailable.AddParlayAction(
                    selectionIds = parlayMetadata.selectionIds,
                    winAmount = parlayMetadata.payout
                )
            }
        },
        betCount = parlayItem.betCount,
        oddsUpdate = parlayOddsRepo.getParlayOddsUpdate(parlayItem.parlayId, parlayMetadata.oddsDecimal),
        featuredImageUrl = parlayItem.featuredImageUrl,
    )
}

/**
 * Builds parlay cards from [SameGameParlayCardSourceData]. Market status updates for the events and markets of the
 * parlay legs trigger loading the parlay metadata, which is turned into [CardsViewData.ParlayCard] view data.
 */
class ParlayCardGenerator(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val getParlayMetadata: RetrieveMetadataForParlayWidgetsUseCase,
    private val useParlayMetadata: UseMetadataForParlayWidgetsUseCase,
    private val parlayOddsRepository: ParlayOddsRepository,
    private val editParlayCardButtonProvider: EditParlayCardButtonProvider,
    private val domainDiscoverConfigAccess: DomainDiscoverConfigAccess,
) : CardGenerator<SameGameParlayCardSourceData>() {

    /**
     * Returns null when the feature is off. Otherwise it returns a flow whose lists are empty when
     * no metadata matches this parlay, or hold one card when it does.
     */
    override operator fun invoke(
        sourceData: SameGameParlayCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData.ParlayCard>>? {
        // The flag is read once, when invoke is called, so turning it on later does not create a
        // flow for this source.
        if (!featureConfigDomainActions.configurations.discoverParlayWidget.enabled) return null

        // A card is standard only when it is neither flagged featured nor given a featured image.
        // For example, isFeatured false with a non-null featuredImageUrl still gives the variant
        // "featured".
        val isStandard = (!sourceData.isFeatured && sourceData.featuredImageUrl == null)
        val featuredType = if (isStandard) "standard" else "featured"
        val analytics = analyticsData(
            AnalyticsInput(
                "parlay_card",
                cardVariant = featuredType,
            )
        )

        // Both branches watch the same event ids and market ids. They differ in deduplication, in
        // the initial emission and in how metadata is chosen.
        val optimizationEnabled = domainDiscoverConfigAccess.clientSbDiscoverParlayCalculateOptimization
        if (optimizationEnabled) {
            // Market ids are flattened across all legs. Two legs on the same event add that event
            // id twice to the event list.
            val visionUpdatesFlow = marketDomainActions.observeStatusUpdates(
                eventIds = sourceData.legs.map { it.data.event.id },
                marketIds = sourceData.legs.flatMap { it.data.event.markets.map { mkt -> mkt.id } })
            // distinctUntilChanged skips an update equal to the one before it. flatMapLatest
            // cancels the metadata flow of the previous update as soon as a new one arrives. The
            // metadata map is keyed by parlayId, so a missing entry, like a null discover source,
            // yields an empty list rather than no emission.
            return visionUpdatesFlow.distinctUntilChanged().flatMapLatest { update ->
                val discoverSource = sourceData.toDiscoverSource()
                if (discoverSource != null) {
                    getParlayMetadata(
                        parlays = listOf(discoverSource),
                        gatewayItems = update.events,
                    ).map { metadata ->
                        metadata[sourceData.parlayId]?.let { singleParlayMetaData ->
                            createParlayCardViewData(sourceData, singleParlayMetaData, initData, analytics)
                        } ?: emptyList()
                    }
                } else flowOf(emptyList())
            }.onStart {
                // onStart collects the whole use-metadata flow before the status-update flow is
                // collected. A card can therefore appear before any market update arrives, but
                // status updates are only handled once that flow completes.
                emitAll(useParlayMetadata(sourceData).map { metadata ->
                    createParlayCardViewData(sourceData, metadata, initData, analytics)
                })
            }
        } else {
            // This branch has no distinctUntilChanged, so every status update, including a
            // repeated one, restarts the inner metadata flow.
            val uniqueMarketIds = sourceData.legs.flatMap { it.data.event.markets.map { mkt -> mkt.id } }
            return marketDomainActions.observeStatusUpdates(
                eventIds = sourceData.legs.map { it.data.event.id },
                marketIds = uniqueMarketIds,
            ).flatMapLatest { update ->
                val discoverSource = sourceData.toDiscoverSource()
                // The calculateParlayOdds flag is read on each update, so a change takes effect at
                // the next status update. When it is on, the metadata comes from the source alone
                // and the update's events are not passed on.
                if (featureConfigDomainActions.configurations.calculateParlayOdds) {
                    useParlayMetadata(sourceData).map { metadata ->
                        createParlayCardViewData(sourceData, metadata, initData, analytics)
                    }
                } else if (discoverSource != null) {
                    getParlayMetadata(
                        parlays = listOf(discoverSource),
                        gatewayItems = update.events,
                    ).map { metadata ->
                        metadata[sourceData.parlayId]?.let { singleParlayMetaData ->
                            createParlayCardViewData(sourceData, singleParlayMetaData, initData, analytics)
                        } ?: emptyList()
                    }
                } else flowOf(emptyList())
            }
        }
    }

    /**
     * Returns a one-element list, so both pipelines can emit List<ParlayCard> directly. Because it
     * is suspend, it runs inside the map lambdas of the metadata flows.
     */
    private suspend fun createParlayCardViewData(
        sourceData: SameGameParlayCardSourceData,
        metadata: ParlayWidgetsMetadata,
        initData: GeneratorInitData,
        cardAnalytics: ContentCardAnalytics,
    ): List<CardsViewData.ParlayCard> {
        val card = CardData.ParlayCard(
            id = sourceData.parlayId,
            widgetId = sourceData.widgetId,
            data = createParlayWidgetDomainData(sourceData, metadata, parlayOddsRepository),
        )

        // A suspended card has no secondary row. Otherwise the row reads "<bet> pays <payout>".
        // Its text is dark grey when the button is the white Remove button and light grey on the
        // #522CFE button.
        val secondaryRow = if (card.data.suspended) null else {
            ParlayCardConstants.parlayToWinText(
                betAmount = card.data.betAmount,
                payoutAmount = card.data.payoutAmount
            )?.let { secondaryText ->
                val textData =  TextItemViewData(
                    text = secondaryText,
                    typography = Typography.P4,
                    textColor = if (card.data.action is ParlayWidgetAction.ActionAvailable.RemoveParlayAction) "#474747" else "#E5E5E5",
                )
                TextGroupRowViewData(
                    listOf(TextGroupViewData(text = textData))
                )
            }
        }

        // The colours are keyed only on the action being Remove: a white button with black text
        // when it is Remove, and a #522CFE button with white text for Add or Unavailable.
        val primaryButtonTextColor = if (card.data.action is ParlayWidgetAction.ActionAvailable.RemoveParlayAction) "#000000" else "#FFFFFF"
        val primaryButtonTypography = Typography.P3_Strong
        val secondaryTextGroupRowViewData = secondaryRow
        val buttonBackgroundColor = if (card.data.action is ParlayWidgetAction.ActionAvailable.RemoveParlayAction) "#FFFFFF" else "#522CFE"
        val buttonBorderColor = if (card.data.action is ParlayWidgetAction.ActionAvailable.RemoveParlayAction) "#FFFFFF" else "#522CFE"

        // Suspended with a Remove action gives an active button with a black lock icon. Suspended
        // with any other action gives an inactive button with a white lock. An open card gives an
        // active button with the NONE icon. Every variant shows the odds as its second text.
        val button = card.data.run {
            when {
                suspended -> when (action) {
                    is ParlayWidgetAction.ActionAvailable.RemoveParlayAction -> {
                        parlayActiveButton(
                            card,
                            primaryButtonTextColor,
                            primaryButtonTypography,
                            secondaryTextGroupRowViewData,
                            buttonBackgroundColor,
                            buttonBorderColor,
                            CommonIcon.LOCK_BLACK,
                            )
                            ?: parlayInactiveButton(
                                card,
                                primaryButtonTextColor,
                                primaryButtonTypography,
                                secondaryTextGroupRowViewData,
                                buttonBackgroundColor,
                                buttonBorderColor,
                                CommonIcon.LOCK_WHITE,
                                )
                    }
                    else -> parlayInactiveButton(
                        card,
                        primaryButtonTextColor,
                        primaryButtonTypography,
                        secondaryTextGroupRowViewData,
                        buttonBackgroundColor,
                        buttonBorderColor,
                        CommonIcon.LOCK_WHITE,
                        )
                }

                else -> parlayActiveButton(
                    card,
                    primaryButtonTextColor,
                    primaryButtonTypography,
                    secondaryTextGroupRowViewData,
                    buttonBackgroundColor,
                    buttonBorderColor,
                    )

            }
        }

        // A suspended card can only be removed, or it does nothing. An open card maps Add, Remove
        // and Unavailable one to one. In every case winAmount is taken from payoutAmount, which
        // holds the same metadata payout as the action's own winAmount.
        val onClick = when {
            card.data.suspended -> (card.data.action as? ParlayWidgetAction.ActionAvailable.RemoveParlayAction)?.let {
                ScreenInputAction.RemoveParlayInputAction(
                    selectionIds = it.selectionIds,
                    winAmount = card.data.payoutAmount,
                    cardAnalytics = cardAnalytics,
                )
            } ?: ScreenInputAction.NoAction

            else -> when (val action = card.data.action) {
                is ParlayWidgetAction.ActionAvailable.AddParlayAction -> ScreenInputAction.AddParlayInputAction(
                    selectionIds = action.selectionIds,
                    winAmount = card.data.payoutAmount,
                    parlayKey = when (card.data.type) {
                        // This when is exhaustive over the domain type with no else branch, so a
                        // new ParlayWidgetDomainType stops the build until it is mapped here. The
                        // same holds for the parlayType and fanCashLabel mappings.
                        ParlayWidgetDomainType.SGP -> ParlayKey.SGP
                        ParlayWidgetDomainType.SGP_STACK -> ParlayKey.SGP_STACK
                        ParlayWidgetDomainType.PARLAY -> ParlayKey.PARLAY
                    },
                    cardAnalytics = cardAnalytics,
                )
                is ParlayWidgetAction.ActionAvailable.RemoveParlayAction -> ScreenInputAction.RemoveParlayInputAction(
                    selectionIds = action.selectionIds,
                    winAmount = card.data.payoutAmount,
                    cardAnalytics = cardAnalytics,
                )
                ParlayWidgetAction.ActionUnavailable -> ScreenInputAction.NoAction
            }
        }

        // The plain title, description and subtitle strings are kept alongside their styled
        // TextItemViewData. Legs keep their list order as their index, and a highlighted leg gets
        // a gold title (#E5BD35) instead of white.
        val viewData = ParlayItemViewData(
            id = card.id,
            title = card.data.title,
            titleViewData = TextItemViewData(
                text = card.data.title,
                typography = Typography.P3_Strong,
                textColor = "#FFFFFF",
                lineLimit = 1
            ),
            description = card.data.description,
            descriptionViewData = if (card.data.description.isNotEmpty()) {
                // Only a non-empty description gets styled text. It is white at about 75% alpha
                // (#BF) and limited to three lines.
                TextItemViewData(
                    text = card.data.description,
                    typography = Typography.P4,
                    textColor = "#BFFFFFFF",
                    lineLimit = 3,
                )
            } else null,
            subTitle = card.data.subtitle,
            headerBackgroundColorHex = card.data.backgroundColor1,
            parlaySectionBackgroundColor = card.data.backgroundColor2,
            button = ButtonWithAction(
                button,
                onClick,
            ),
            betLegs = card.data.legs.mapIndexed { index, legData ->
                ParlayBetLegViewData(
                    index,
                    logoURL = legData.logo,
                    title = legData.title,
                    titleViewData = TextItemViewData(
                        text = legData.title,
                        typography = Typography.P3_Strong,
                        textColor = if (legData.highlighted) "#E5BD35" else "#FFFFFF"
                    ),
                    subTitle = legData.subtitle,
                    subTitleViewData = TextItemViewData(
                        text = legData.subtitle,
                        typography = Typography.P4,
                        textColor = "#BFFFFFFF",
                    ),
                )
            },
            parlayType = when (card.data.type) {
                // The domain type maps one to one onto the UI ParlayType.
                ParlayWidgetDomainType.SGP -> ParlayType.SGP
                ParlayWidgetDomainType.SGP_STACK -> ParlayType.SGP_STACK
                ParlayWidgetDomainType.PARLAY -> ParlayType.PARLAY
            },
            oddsViewData = ParlayOddsViewData(
                oddsState = card.data.toParlayOddsState(),
                marketState = if (card.data.suspended) DiscoverParlayMarketState.SUSPENDED else DiscoverParlayMarketState.OPEN,
            ),
            betCount = card.data.betCount?.let { betCount ->
                TextGroupViewData(
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.TRENDING_UP_ARROW,
                        dimensions = IconDimensions(16.0, 16.0),
                    ),
                    backgroundColors = listOf("#8C000000"),
                    backgroundRadii = CornerRadiiViewData(2.0),
                    backgroundPadding = TextGroupPadding(
                        horizontal = 4.0,
                        vertical = 0.0,
                    ),
                    text = TextItemViewData(
                        text = betCount,
                        typography = Typography.P4_Strong,
                        textColor = "#FFFFFF",
                    )
                )
            },
            fanCashLabel = when (card.data.type) {
                // SGP and SGP_STACK both get the FIVE label, while PARLAY gets THREE.
                ParlayWidgetDomainType.SGP -> FanCashLabel.FIVE
                ParlayWidgetDomainType.SGP_STACK -> FanCashLabel.FIVE
                ParlayWidgetDomainType.PARLAY -> FanCashLabel.THREE
            },
            trailingButton = if (featureConfigDomainActions.configurations.parlayEditButtonEnabled &&
                initData.baseAnalyticsData.betPage != BetPage.BET_PLACED
            ) {
                // Built only when the edit-button flag is on and the page is not BET_PLACED.
                // Otherwise trailingButton is null.
                card.run {
                    // The provider receives the card, the raw metadata and the card analytics, and
                    // builds the trailing edit button from them.
                    editParlayCardButtonProvider(
                        this,
                        metadata,
                        cardAnalytics,
                    )
                }
            } else {
                null
            },
            featuredImageUrl = card.data.featuredImageUrl,
        )
        
        // In a carousel the two CardLayout dimensions are fixed at 312.0 and 270.0. Outside a
        // carousel they are Fill and Wrap. A top-card action is attached only when the source has
        // a chapterId.
        return CardsViewData.ParlayCard(
            cardId = card.id,
            item = viewData,
            cardAnalytics = cardAnalytics,
            parlayCardLayout = CardLayout(
                if (initData.inCarousel) CardDimension.Fixed(312.0) else CardDimension.Fill,
                if (initData.inCarousel) CardDimension.Fixed(270.0) else CardDimension.Wrap
            ),
            cardTopCardAction = sourceData.chapterId?.let { ScreenInputAction.TopCardAction(it) },
            cardRevision = nextRevision()
        ).toList()
    }

    /**
     * The first text is empty and the odds are passed as the second text. This variant differs
     * from parlayInactiveButton only in isActive being true.
     */
    private fun parlayActiveButton(
        cardData: CardData.ParlayCard,
        primaryButtonTextColor: String,
        primaryButtonTypography: Typography,
        secondaryTextGroupRowViewData: TextGroupRowViewData?,
        buttonBackgroundColor: String,
        buttonBorderColor: String,
        commonIcon: CommonIcon = CommonIcon.NONE,
    ) = ButtonViewData(
        "",
        cardData.data.odds,
        primaryButtonTypography,
        styledSecondary = secondaryTextGroupRowViewData,
        isActive = true,
        iconViewData = IconViewData.Local(
            icon = commonIcon
        ),
        borderColor = buttonBorderColor,
        backgroundColor = buttonBackgroundColor,
        primaryColor = primaryButtonTextColor
    )

    /**
     * Same as parlayActiveButton except isActive is false, which gives the flat look used for
     * suspended cards.
     */
    private fun parlayInactiveButton(
        cardData: CardData.ParlayCard,
        primaryButtonTextColor: String,
        primaryButtonTypography: Typography,
        secondaryTextGroupRowViewData: TextGroupRowViewData?,
        buttonBackgroundColor: String,
        buttonBorderColor: String,
        commonIcon: CommonIcon = CommonIcon.NONE,
    ) = ButtonViewData(
        "",
        cardData.data.odds,
        primaryButtonTypography,
        styledSecondary = secondaryTextGroupRowViewData,
        isActive = false,
        iconViewData = IconViewData.Local(
            icon = commonIcon
        ),
        borderColor = buttonBorderColor,
        backgroundColor = buttonBackgroundColor,
        primaryColor = primaryButtonTextColor
    )

    /**
     * This mapping is exhaustive over the three domain statuses, so a new status value must be
     * mapped here before the code compiles.
     */
    private fun DomainParlayOddsStatus.toOddsStatus(): ParlayOddsStatus = when (this) {
        DomainParlayOddsStatus.INCREASE -> ParlayOddsStatus.ODDS_INCREASE
        DomainParlayOddsStatus.DECREASE -> ParlayOddsStatus.ODDS_DECREASE
        DomainParlayOddsStatus.NONE -> ParlayOddsStatus.NONE
    }

    /**
     * Increase is green (#37C448), decrease is red-orange (#EA5837) and no change is white. The
     * same colour is used for the odds text and for the state's color field.
     */
    private fun ParlayWidgetDomainData.toParlayOddsState(): ParlayOddsState {
        val status = this.oddsUpdate.status.toOddsStatus()
        val foregroundColor = when (status) {
            ParlayOddsStatus.ODDS_INCREASE -> {
                "#37C448"
            }
            ParlayOddsStatus.ODDS_DECREASE -> {
                "#EA5837"
            }
            ParlayOddsStatus.NONE -> {
                "#FFFFFF"
            }
        }

        // timestamp carries the odds-update timestamp so the UI can tell one movement from the
        // next.
        return ParlayOddsState(
            oddsText = TextItemViewData(
                text = this.odds,
                typography = Typography.HEADLINE_H5,
                fontSize = FontSize.LARGE,
                textColor = foregroundColor,
            ),
            status = status,
            color = foregroundColor,
            timestamp = this.oddsUpdate.timestamp,
        )
    }

    /**
     * The card generator dispatch matches source data against this class.
     */
    override val clazzType = SameGameParlayCardSourceData::class
}
