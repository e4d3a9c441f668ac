/*
 * Turns boosted-bet source data into a live card. It subscribes to market updates for the boosted
 * event and, on each update, rebuilds a market group that holds only the boosted selection. That
 * group is wrapped with the source's pricing, fan cash, timer and colour fields into a
 * DiscoverBoostedItem. The private create extension then asks MarketDisplayCreator for a display
 * and builds one CardsViewData.BoostedBetCard, but only for boosted or curated displays. Every
 * emission is either a one-card list or an empty list, and each card carries the revision returned
 * by nextRevision for that update.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.observeMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime as BoostedBetStartTimeDisplay
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketGroupUseCase
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.discover.domain.models.BoostedBetStartTime
import com.welbezo.shared.discover.domain.models.DiscoverBoostedItem
import com.welbezo.shared.discover.domain.models.FanCashDomainLabel
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.odds.domain.OddsActions
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.datetime.Instant

/**
 * Card generator for BoostedBetSourceData. It needs a market update source, a use case that groups
 * markets, a display creator and odds formatting, and it keeps no state of its own between
 * emissions.
 */
class BoostedBetCardGenerator(
	private val marketDomainActions: MarketUpdateSource,
	private val createMarketGroupUseCase: CreateMarketGroupUseCase,
	private val marketDisplayCreator: MarketDisplayCreator,
	private val oddsActions: OddsActions,
) : CardGenerator<CardSourceData.BoostedBetSourceData>() {

	/**
	 * Reports BoostedBetSourceData as the source type this generator handles.
	 */
	override val clazzType: KClass<CardSourceData.BoostedBetSourceData> = CardSourceData.BoostedBetSourceData::class

	// Observes the boosted event's markets and maps every update to the boosted bet card
	override operator fun invoke(
		sourceData: CardSourceData.BoostedBetSourceData,
		initData: GeneratorInitData,
		assistantAccess: AssistantAccess,
		analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
	): Flow<List<CardsViewData>> {
		// We need to get the selection id from the boosted markets
		val boostSelectionId = sourceData.data.event.markets.firstOrNull()?.selections?.firstOrNull()?.id

		// The subscription covers the source event id and every market id listed in the source.
		// Because of mapLatest, an update that arrives while the previous one is still being
		// mapped cancels that earlier mapping. When the source event has no market or no
		// selection, boostSelectionId is null, and the filter below keeps only selections whose id
		// equals null.
		return marketDomainActions.observeMarkets(
			eventId = sourceData.data.event.id,
			marketIds = sourceData.data.event.markets.map { it.id },
		)
			.mapLatest { eventMarketsUpdate ->

				// Call CreateMarketGroupUseCase to transform server payload data into our MarketGroupDisplay (MarketReference) models
				val marketGroupDisplay = createMarketGroupUseCase(
					marketGroupLayout = MarketGroupLayout(
						type = MarketGroupDisplayType.BOOSTED_BET,
						keyMarket = false,
						codes = eventMarketsUpdate.markets.map { it.code }.distinct(),
						eventId = eventMarketsUpdate.event.id,
						groups = emptyList(),
					),
					markets = eventMarketsUpdate.markets,
					selections = eventMarketsUpdate.selections.filter { it.id == boostSelectionId },
					eventId = eventMarketsUpdate.event.id,
					isLive = eventMarketsUpdate.event.eventMatchState == SportingEventMatchState.LIVE,
				).firstOrNull()

				// Now that we have marketDisplay data, we need to combine it with our source data to build out our card
				if (marketGroupDisplay != null) {
					// If wasPrice parses as a Long, it is shown through
					// oddsActions.getOddsDisplay; otherwise the raw string is kept. For example,
					// "150" goes through the odds display and "+150a" stays as "+150a". A null
					// wasPrice stays null.
					val discoverBoostedItem = DiscoverBoostedItem(
						wasPrice = sourceData.wasPrice?.toLongOrNull()?.let { oddsActions.getOddsDisplay(it) } ?: sourceData.wasPrice,
						title = sourceData.title,
						description = sourceData.description,
						logoUrl = sourceData.logoUrl,
						backgroundUrl = sourceData.backgroundUrl,
						topImageUrl = sourceData.heroImage,
						fanCashEarnRate = sourceData.fanCashEarnRate,
						fanCashLabel = when (sourceData.fanCashEarnRate?.toIntOrNull()) {
							// Only the rates 1, 2, 3, 5, 6 and 10 get a label. A rate of 4, a
							// non-numeric rate or a null rate maps to NONE, while fanCashEarnRate
							// still carries the raw string.
							1 -> FanCashDomainLabel.ONE
							2 -> FanCashDomainLabel.TWO
							3 -> FanCashDomainLabel.THREE
							5 -> FanCashDomainLabel.FIVE
							6 -> FanCashDomainLabel.SIX
							10 -> FanCashDomainLabel.TEN
							else -> FanCashDomainLabel.NONE
						},
						boostedBetStartTime = sourceData.endDate?.let { BoostedBetStartTime(it.toLong(), sourceData.timerToggle) },
						maxWager = sourceData.maxWager,
						marketReference = marketGroupDisplay,
						textColor = sourceData.textColor,
						buttonBackgroundColor = sourceData.buttonBackgroundColor,
					)

					// Built from the event id alone, so every update for the same event yields the
					// same card id, for example "BoostedBet-42".
					val priorityId = "BoostedBet-${eventMarketsUpdate.event.id}"
					val cardData = CardData.BoostedBetCard(
						id = priorityId,
						widgetId = sourceData.widgetId,
						data = discoverBoostedItem,
					)
					// A new revision is taken for every market update, so consecutive emissions of
					// the same card differ in cardRevision.
					cardData.create(
						index = initData.index,
						baseAnalyticsData = initData.baseAnalyticsData,
						isInCarousel = initData.inCarousel,
						positionInCarousel = initData.positionInCarousel,
						itemsInCarousel = initData.itemsInCarousel,
						revision = nextRevision(),
					)
				} else {
					// When the use case yields no group, an empty list is emitted for this update
					// rather than being skipped, so downstream sees zero cards until a later
					// update produces a group.
					emptyList()
				}
			}
	}

	/**
	 * Adds a leading "$" only when the text contains no "$" anywhere. For example, "25" becomes
	 * "$25", while "$25" and "25$" are returned unchanged.
	 */
	private fun adjustMaxWagerDollarAmount(maxWager: String): String {
		val hasDollarSignInSource = maxWager.contains('$')

		return if (hasDollarSignInSource) {
			maxWager
		} else {
			"$$maxWager"
		}
	}

	// This is where we map our data over to CardsViewData objects that our UI renders
	private fun CardData.BoostedBetCard.create(
		index: Int,
		baseAnalyticsData: BaseAnalyticsData,
		isInCarousel: Boolean,
		positionInCarousel: Int?,
		itemsInCarousel: Int?,
		revision: Int,
	): List<CardsViewData> {

		// Short alias for the DiscoverBoostedItem built in invoke.
		val discoverBoostedBetData = this.data

		// The analytics context is fixed to the discover page, the boosted bet content type and
		// the "boosted_bet_card" source, while search query, widget and chapter come from the
		// caller. A null result from create leaves marketDisplay null.
		val marketDisplay: MarketDisplay? = marketDisplayCreator.create(
			isFirst = false,
			displayReference = discoverBoostedBetData.marketReference,
			betAnalyticContext = BetAnalyticContext(
				page = BetPage.DISCOVER,
				widgetSelectedFrom = "discover",
				contentType = BetContentType.BOOSTED_BET,
				searchQuery = baseAnalyticsData.searchQuery,
				widgetId = widgetId,
				chapterId = chapterId,
				cardSource = "boosted_bet_card",
			),
			eventChipType = EventChipType.Regular(EventChipStyleTemplate.BET_LEG),
			marketDisplayUIArgs = MarketDisplayUIArgs(
				selectionTableHeaderVisible = false,
			),
		)?.marketDisplay

		// Stays null when no display was produced, which the final return turns into an empty
		// list.
		var cardData: List<CardsViewData>? = null

		if (marketDisplay != null) {

			// Built once and shared by both card branches. contentCardPosition is the card's
			// index, and the carousel fields pass through as given, nulls included.
			val analytics = ContentCardAnalytics(
				contentCardPosition = index,
				contentCardType = "boost",
				page = baseAnalyticsData.betPage.pageName,
				searchQuery = baseAnalyticsData.searchQuery,
				pageNumber = baseAnalyticsData.pageNumber,
				tabName = baseAnalyticsData.tabName,
				widgetId = this.widgetId,
				pageRenderId = baseAnalyticsData.pageRenderId,
				// Carousel additions
				isCarousel = isInCarousel,
				positionInCarousel = positionInCarousel,
				totalItemsInCarousel = itemsInCarousel,
			)

			// Only boosted and curated displays produce a card, and every other display type
			// yields an empty list. This when has no else branch, so a new MarketDisplay subtype
			// must be listed here before the code compiles.
			cardData = when (marketDisplay) {
				is MarketDisplay.BoostedDisplay -> {
					// The id joins the selection ids with "-". For example, ids ["a", "b"] give
					// "boosted-a-b". boostedBetId and the boostedBetItemAction values come from the
					// item's hashCode, not from this id.
					CardsViewData.BoostedBetCard(
						cardId = "boosted-${discoverBoostedBetData.marketReference.selectionIds.joinToString("-")}",
						boostedBetId = discoverBoostedBetData.hashCode(),
						wasPrice = discoverBoostedBetData.wasPrice?.let {
							// Shown only when a was-price exists, struck through diagonally.
							TextItemViewData(
								text = it,
								fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
								typography = Typography.P4,
								textColor = "#A6A6A6",
							)
						},
						description = discoverBoostedBetData.description?.let {
							TextItemViewData(
								text = it,
								typography = Typography.P3,
								textColor = "#FFFFFF",
							)
						},
						boostedBetStartTime = discoverBoostedBetData.boostedBetStartTime?.let {
							// startTime holds sourceData.endDate, converted to Long in invoke. It
							// is read here as epoch milliseconds and formatted as a time only.
							// isCountdown comes from the source's timerToggle.
							BoostedBetStartTimeDisplay(
								startTime = it.startTime,
								isCountdown = it.isCountdown,
								textViewData = TextItemViewData(
									text = Instant.fromEpochMilliseconds(it.startTime).format(
										DateTimePatternFormat.TIME_ONLY,
									),
									typography = Typography.P4_Strong,
									textColor = "#8CFFFFFF",
								),
							)
						},
						cardTopCardAction = chapterId?.let { ScreenInputAction.TopCardAction(it) },
						logoUrl = discoverBoostedBetData.logoUrl,
						background = CardsViewData.BoostedBetCardBackground(
							colorHex = "#262626",
							borderColorHex = "#0DFFFFFF",
						),
						maxWagerText = discoverBoostedBetData.maxWager?.let {
							// With a max wager, the suffix is " max". Without one, a carousel card
							// still gets an empty text item and a standalone card gets null.
							TextItemViewData(
								text = " max",
								typography = Typography.P4,
								textColor = "#8CFFFFFF",
							)
						} ?: if (isInCarousel)
							TextItemViewData(
								text = "",
								typography = Typography.P4,
								textColor = "#8CFFFFFF",
							)
						else null,
						maxWagerDollarAmount = discoverBoostedBetData.maxWager?.let { adjustMaxWagerDollarAmount(it) }?.let {
							// Pairs with the suffix above. For example, maxWager "25" gives "$25"
							// here and " max" in maxWagerText.
							TextItemViewData(
								text = it,
								typography = Typography.P4,
								textColor = "#8CFFFFFF",
							)
						},
						betBoxItemViewData = marketDisplay.bet.copy(
							displayText = marketDisplay.bet.displayText.copy(
								typography = Typography.P4_Strong,
								textColor = if (marketDisplay.bet.isSelected.not()) {
									// The display's own bet item is copied and restyled. When
									// unselected, the source textColor is passed through
									// ifNotBlank before falling back to "#000000"; when selected,
									// the text is always "#000000".
									discoverBoostedBetData.textColor?.ifNotBlank() ?: "#000000"
								} else {
									"#000000"
								},
							),
							backgroundColor = if (marketDisplay.bet.isSelected.not()) {
								// When unselected, the source's buttonBackgroundColor is used
								// unchanged, and when selected the background is "#FFFFFF".
								discoverBoostedBetData.buttonBackgroundColor
							} else {
								"#FFFFFF"
							},
						),
						boostedBetItemAction = ScreenInputAction.BoostedBetEvent(
							discoverBoostedBetData.hashCode().toString(),
							discoverBoostedBetData.hashCode(),
							BetContentType.BOOSTED_BET,
						),
						cardAnalytics = analytics,
						cardRevision = revision,
					).asList()
				}

				is MarketDisplay.CuratedDisplay -> {
					// Unlike the boosted branch, this card id is the constant "boosted", so every
					// curated card gets the same cardId.
					CardsViewData.BoostedBetCard(
						cardId = "boosted",
						boostedBetId = discoverBoostedBetData.hashCode(),
						wasPrice = discoverBoostedBetData.wasPrice?.let {
							// Same was-price styling as the boosted branch.
							TextItemViewData(
								text = it,
								fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,
								typography = Typography.P4,
								textColor = "#A6A6A6",
							)
						},
						description = discoverBoostedBetData.description?.let {
							// Same description styling as the boosted branch.
							TextItemViewData(
								text = it,
								typography = Typography.P3,
								textColor = "#FFFFFF",
							)
						},
						boostedBetStartTime = discoverBoostedBetData.boostedBetStartTime?.let {
							// Same start-time conversion as the boosted branch, reading the value
							// as epoch milliseconds.
							BoostedBetStartTimeDisplay(
								startTime = it.startTime,
								isCountdown = it.isCountdown,
								textViewData = TextItemViewData(
									text = Instant.fromEpochMilliseconds(it.startTime).format(
										DateTimePatternFormat.TIME_ONLY,
									),
									typography = Typography.P4_Strong,
									textColor = "#8CFFFFFF",
								),
							)
						},
						cardTopCardAction = chapterId?.let { ScreenInputAction.TopCardAction(it) },
						logoUrl = discoverBoostedBetData.logoUrl,
						background = CardsViewData.BoostedBetCardBackground(
							colorHex = "#262626",
							borderColorHex = "#0DFFFFFF",
						),
						maxWagerText = discoverBoostedBetData.maxWager?.let {
							// Same max-wager suffix rule as the boosted branch, including the
							// empty carousel text.
							TextItemViewData(
								text = " max",
								typography = Typography.P4,
								textColor = "#8CFFFFFF",
							)
						} ?: if (isInCarousel)
							TextItemViewData(
								text = "",
								typography = Typography.P4,
								textColor = "#8CFFFFFF",
							)
						else null,
						maxWagerDollarAmount = discoverBoostedBetData.maxWager?.let { adjustMaxWagerDollarAmount(it) }?.let {
							// Same dollar prefixing as the boosted branch.
							TextItemViewData(
								text = it,
								typography = Typography.P4,
								textColor = "#8CFFFFFF",
							)
						},
						betBoxItemViewData = BoostedBetBoxItemViewData(
							id = discoverBoostedBetData.hashCode(),
							displayText = TextItemViewData(
								text = marketDisplay.bet.bottomDisplay?.text ?: marketDisplay.bet.topDisplay.text,
								typography = Typography.P4_Strong,
								textColor = if (marketDisplay.bet.isSelected.not()) {
									// A new bet item is built here instead of copying the
									// display's item. Its id is the item's hashCode, and its text
									// prefers the bottom display and falls back to the top one.
									// The source textColor is used without the blank check applied
									// in the boosted branch, and the unselected background is the
									// fixed "#1AFFFFFF" rather than the source colour.
									discoverBoostedBetData.textColor ?: "#000000"
								} else {
									"#000000"
								},
							),
							isSelected = marketDisplay.bet.isSelected,
							marketSelectionId = marketDisplay.bet.marketSelectionId,
							marketState = marketDisplay.bet.marketState,
							backgroundColor = if (marketDisplay.bet.isSelected.not()) {
								"#1AFFFFFF"
							} else {
								"#FFFFFF"
							},
							textColor = "#B7FF59",
						),
						boostedBetItemAction = ScreenInputAction.BoostedBetEvent(
							discoverBoostedBetData.hashCode().toString(),
							discoverBoostedBetData.hashCode(),
							BetContentType.BOOSTED_BET,
						),
						cardAnalytics = analytics,
						cardRevision = revision,
					).asList()
				}

				is MarketDisplay.MoveTheLineDisplay,
				is MarketDisplay.GridBetDisplayViewData,
				is MarketDisplay.TableDisplay,
				is MarketDisplay.TableGroupDisplay,
				is MarketDisplay.None,
				-> emptyList()
			}
		}

		// Returns an empty list when no display was produced as well as when the display type is
		// not supported.
		return cardData ?: emptyList()
	}
}
