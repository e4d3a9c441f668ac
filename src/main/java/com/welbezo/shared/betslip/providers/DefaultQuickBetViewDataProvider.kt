/*
 * Builds the quick-bet panel view data for one straight selection or one parlay, and returns null
 * when quick bet is turned off or when the panel should not appear. The invoke method takes the
 * current selection and the betslip state, gets the leg row from the bet-leg provider, and gets
 * parlay summaries, the stake input and offers from the other injected collaborators. It then
 * fills in the title, odds styling, preset buttons and metadata lines. Preset and increment
 * amounts come from account preferences first, then from feature config, then from built-in
 * defaults. Reading the preset amounts also clears stored legacy platform defaults once, recorded
 * by a flag in the cache.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.accountpreferences.AccountPreferencesInteractor
import com.welbezo.shared.betslip.BetslipVisibleItem
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StakeInputProvider
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.mock.BetslipMocks
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.repository.getOffersVisibilityKey
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslip.usecase.CreateBetslipOffersViewDataUseCase
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.GetNativePlatformUseCase
import com.welbezo.shared.core.NativePlatform
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.formatToCurrencyTruncated
import com.welbezo.shared.core.extensions.formatToCurrencyTruncatedFloat
import com.welbezo.shared.core.extensions.formatToQuickBetIncrementDisplayFloat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.htmlColor
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.markdownColor
import com.welbezo.shared.core.extensions.toCoreDouble
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Each public result is recomputed on every call from preferences, feature config and the
 * arguments passed in; the only state kept between calls is the cache flag and any preferences
 * written by wagerValues.
 */
class DefaultQuickBetViewDataProvider(
    private val oddsActions: OddsActions,
    private val stakeInputProvider: StakeInputProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val preferencesInteractor: AccountPreferencesInteractor,
    private val getNativePlatformUseCase: GetNativePlatformUseCase,
    private val parlayQuickBetViewDataProvider: ParlayQuickBetViewDataProvider,
    private val betLegItemViewDataProvider: BetLegItemViewDataProvider,
    private val cacheStore: CacheStore,
    private val createBetslipOffersViewDataUseCase: CreateBetslipOffersViewDataUseCase,
    private val betslipTransitionStateProvider: BetslipTransitionStateProvider
) : QuickBetViewDataProvider {

    /**
     * Restyles the boosted odds text to P2_SemiBold and leaves its other fields as they are; a
     * null input gives null.
     */
    private fun getBoostedOddsViewData(betLegItemBoostedOdds: TextGroupViewData?) =
        betLegItemBoostedOdds?.copy(
            text = betLegItemBoostedOdds.text.copy(
                typography = Typography.P2_SemiBold
            )
        )

    /**
     * Maps a preset button id to an index into incrementValues: middle is 1, right is 2, and any
     * other id, including the left one, is 0. incrementValues always holds three entries, so each
     * of these indexes is valid.
     */
    private fun getButtonViewData(buttonId: String, quickBetSelection: QuickBetSelectionData, isPlacingBet: Boolean = false): ButtonViewData {
        return getIncrementButtonViewData(
            incrementValue = incrementValues[
                when (buttonId) {
                    "middlePresetBtn" -> 1
                    "rightPresetBtn" -> 2
                    else -> 0
                }
            ],
            id = buttonId,
            isDisabled = quickBetSelection.isEditWagerDisabled,
            isPlacingBet = isPlacingBet
        )
    }

    /**
     * Disabled or bet-in-progress buttons get translucent colours and isActive false, otherwise
     * white with black text. The "+$" label is shown only when no increment value is given, as
     * from the preview path.
     */
    private fun getIncrementButtonViewData(incrementValue: Float?, id: String, isDisabled: Boolean, isPlacingBet: Boolean = false): ButtonViewData {
        return if (isDisabled || isPlacingBet) {
            ButtonViewData(
                id = id,
                primary = incrementValue?.formatToQuickBetIncrementDisplayFloat() ?: "+$",
                isActive = false,
                borderColor = "#00FFFFFF",
                backgroundColor = "#26FFFFFF",
                primaryColor = "#8CFFFFFF",
                secondaryColor = "#D9000000",
                layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
            )
        } else {
            ButtonViewData(
                id = id,
                primary = incrementValue?.formatToQuickBetIncrementDisplayFloat() ?: "+$",
                isActive = true,
                backgroundColor = "#FFFFFF",
                primaryColor = "#000000",
                secondaryColor = "#D9000000",
                layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
            )
        }
    }

    /**
     * Builds the same red " • Live" suffix, either as HTML or as Markdown colour markup, to match
     * the metadata string it is appended to.
     */
    private fun getLiveIndicator(
        isHtml: Boolean = true
    ) = if (isHtml) {
        " • Live".htmlColor("#F04C27")
    } else {
        " • Live".markdownColor("#F04C27")
    }

    /**
     * Builds a single-line event description, or null. A single selection uses its own event data.
     * A same-game parlay with more selections uses the parlay's event. In every other case the
     * result is null.
     */
    private fun getMetaData(
        quickBetSelection: QuickBetSelectionData,
        betslipSelections: List<SelectionBetslipData>,
        isHtml: Boolean = true
    ): String? {
        return when {
            // With exactly one selection, firstOrNull is never null here, so the let block always
            // runs.
            betslipSelections.size == 1 -> {
                val selectionBetslipData = betslipSelections.firstOrNull()
                selectionBetslipData?.let {
                    // A live event shows no start time, and it gets the live indicator.
                    val isLive = selectionBetslipData.eventData?.eventMatchState == SportingEventMatchState.LIVE

                    val parlayData = QuickbetEventMetaData(
                        eventName = selectionBetslipData.eventData?.name ?: "",
                        startTime = if (!isLive) selectionBetslipData.eventData?.dateTime?.toLocalDateTime(
                            TimeZone.currentSystemDefault()
                        )?.format(DateTimePatternFormat.DAY_TIME) ?: "" else "",
                        leagueName = selectionBetslipData.eventData?.leagueName ?: "",
                        showLiveIndicator = isLive == true
                    )
                    parlayData
                }
            }
            // Only same-game parlays reach this branch. Here live status only hides the start
            // time, because showLiveIndicator keeps its false default.
            betslipSelections.size > 1 && quickBetSelection is QuickBetSelectionData.Parlay && quickBetSelection.parlayItemData.isSgp -> {
                // The parlay counts as live if any one of its selections is live.
                val isLive = betslipSelections.firstOrNull { it.eventData?.eventMatchState == SportingEventMatchState.LIVE } != null

                val parlayData = QuickbetEventMetaData(
                    eventName = quickBetSelection.parlayItemData.eventData?.title ?: "",
                    startTime = if (isLive == false) quickBetSelection.parlayItemData.eventData?.startTime?.toLocalDateTime(
                        TimeZone.currentSystemDefault()
                    )?.format(DateTimePatternFormat.DAY_TIME) ?: "" else "",
                    leagueName = quickBetSelection.parlayItemData.eventData?.leagueName ?: ""
                )
                parlayData
            }
            else -> null
        }?.let { data ->
            StringBuilder().apply {
                // Example: league L, event E, time T gives "L • E (T)". If the league is blank the
                // result is "E (T)". The separator is added only when an event name follows.
                if (data.leagueName.isNotNullOrBlank()) {
                    append(data.leagueName)
                    if (data.eventName.isNotEmpty()) {
                        append(" • ")
                    }
                }
                // eventName is checked only for emptiness, so a name made of whitespace is still
                // appended.
                if (data.eventName.isNotEmpty()) {
                    append(data.eventName)
                }
                // If every part is empty, takeIf turns the empty string into null, so callers see
                // no metadata rather than a blank line.
                if (data.startTime?.isNotNullOrBlank() == true) {
                    append(" (${data.startTime})")
                }
                if (data.showLiveIndicator) {
                    append(getLiveIndicator(isHtml))
                }
            }.toString().takeIf { it.isNotEmpty() }
        }
    }

    /**
     * Makes a button labelled with a preset stake and, beneath it, the payout that stake would
     * return.
     */
    private fun getPresetButtonViewData(buttonIndex: Int, buttonId: String, selectionBetslipData: QuickBetSelectionData): ButtonViewData {
        // The getter is read once because each read of wagerValues queries preferences and config
        // and may run the legacy clean-up.
        val wagerValues = this.wagerValues

        // Calculate win amount
        val appliedBetOffer = selectionBetslipData.appliedBetOffer
        // A boost percentage is passed only for an odds-boost offer. Other offer types, or none,
        // calculate the plain payout.
        val boostPercentage: Double? =
            if (appliedBetOffer is AppliedBetOffer.OddsBoost) {
                appliedBetOffer.boostPercentage
            } else {
                null
            }

        val winAmount = oddsActions.calculateWinAmount(
            selectionBetslipData.oddsData,
            wagerValues[buttonIndex].toFloat().toCoreDouble(),
            boostPercentage
        )

        // For example, a 10 preset reads "<10 formatted> wins", with the payout from
        // calculateWinAmount as the secondary text.
        val buttonText = "${wagerValues[buttonIndex].toFloat().formatToCurrencyTruncatedFloat()} wins"
        val buttonSubtext = winAmount.formatToCurrencyTruncated()

        return ButtonViewData(
            id = buttonId,
            primary = buttonText,
            secondary = buttonSubtext,
            isActive = true,
            backgroundColor = "#FFFFFF",
            primaryColor = "#000000",
            secondaryColor = "#D9000000",
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT
        )
    }

    /**
     * Returns the three quick-bet stake presets. The first list with exactly three entries wins:
     * saved presets, then configured values, then 5, 10 and 20.
     */
    override val wagerValues: List<Float> get() {
        var quickBetPresets = preferencesInteractor.getQuickBetPresets()
        // A missing cache entry counts as not yet cleared, so the legacy check runs.
        val hasCleared = cacheStore.getCacheOrNull(Boolean::class, LEGACY_DEFAULTS_CLEARED_KEY) ?: false

        // remove legacy defaults
        if (!hasCleared) {
            // Saved presets are reset only if they exactly equal the legacy list for the current
            // platform. For example, iOS presets of 3, 5 and 10 are wiped, while 3, 5 and 20 are
            // kept.
            val isLegacyIPhoneDefault = getNativePlatformUseCase.invoke() == NativePlatform.IOS &&
                quickBetPresets == IOS_LEGACY_DEFAULTS
            val isLegacyAndroidDefault = getNativePlatformUseCase.invoke() == NativePlatform.ANDROID &&
                quickBetPresets == ANDROID_LEGACY_DEFAULTS

            if (isLegacyIPhoneDefault || isLegacyAndroidDefault) {
                // The preference is saved as an empty list. An empty list fails the size-3 test
                // below, so config or the defaults take its place.
                quickBetPresets = emptyList()
                preferencesInteractor.setQuickBetPresets(quickBetPresets)
            }
        }
        // The flag is set after the first check whether or not anything was cleared, so presets
        // the user later sets back to the legacy values are kept.
        if (!hasCleared) {
            cacheStore.putItem(true, LEGACY_DEFAULTS_CLEARED_KEY, Long.MAX_VALUE)
        }

        // Configured values go through toInt before toFloat, which drops fractions: a configured
        // 2.5 becomes 2.0.
        return listOf(
            quickBetPresets,
            featureConfigDomainActions.configurations.quickBetConfiguration.quickBetValues.map { it.toInt().toFloat() }
        ).firstOrNull { it.size == 3 } ?: listOf(5f, 10f, 20f)
    }

    /**
     * Uses the same fallback order as wagerValues: saved increments, then configured increments
     * truncated to whole numbers, then INCREMENT_VALUES_DEFAULTS. A list whose size is not 3 is
     * skipped.
     */
    override val incrementValues: List<Float> get() =
        listOf(
            preferencesInteractor.getQuickBetIncrements(),
            featureConfigDomainActions.configurations.quickBetIncrementConfiguration.quickBetIncrementValues.map { it.toInt().toFloat() }
        ).firstOrNull { it.size == 3 } ?: INCREMENT_VALUES_DEFAULTS

    /**
     * Uses the enabled styling, a white background and black text, but sets isActive to false so
     * the preview shows the look without acting as a button.
     */
    override fun getIncrementPreviewButtonViewData(incremendValue: Float?): ButtonViewData =
        getIncrementButtonViewData(incremendValue, "incrementButtonPreview", false).copy(isActive = false)

    /**
     * createWagerButton is supplied by the caller. It receives either the straight selection or
     * the parlay, never both, so the main button can be built for just this quick bet.
     */
    override suspend operator fun invoke(
        currentQuickBetSelectionData: QuickBetSelectionData?,
        betslipSelections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        betPlacementErrorData: BetPlacementErrorData?,
        wagerButtonState: WagerButtonState,
        actionState: BetslipActionState,
        isPlacingBet: Boolean,
        offers: BetOffers?,
        createWagerButton: (
            betslipSelections: List<SelectionBetslipData>,
            parlays: List<ParlayItemData>,
            wagerButtonState: WagerButtonState
        ) -> ButtonViewData?
    ): QuickBetViewData? {
        // Quick bet turned off in preferences, or nothing selected, means no panel.
        if (preferencesInteractor.isQuickBetDisabled()) return null
        if (currentQuickBetSelectionData == null) return null
        val isParlayBetslipEnabled = featureConfigDomainActions.configurations.quickBetParlayConfig.enabled

        // When parlay quick bet is enabled and there are several selections, the panel is hidden
        // while the action state equals ParlaysCalculated(false), compared by equality.
        if (betslipSelections.size > 1 && isParlayBetslipEnabled && actionState == BetslipActionState.ParlaysCalculated(false)) return null

        // A straight uses its selection's leg row, and a parlay uses its header row. The id,
        // title, subtitle and odds of this row feed most of the fields below.
        val betLegItemViewData: BetLegItemViewData = when (currentQuickBetSelectionData) {
            is QuickBetSelectionData.Straight -> betLegItemViewDataProvider.getBetLegData(
                betslipSelectionData = currentQuickBetSelectionData.selectionBetslipData,
                isPP = false
            )
            is QuickBetSelectionData.Parlay -> betLegItemViewDataProvider.getHeaderLegData(
                currentQuickBetSelectionData.parlayItemData,
                null,
                actionState
            )
        }

        // Both summaries are produced only for parlays, once with HTML formatting and once with
        // Markdown, so each client can pick its format.
        val betPayoutAsHtml = if (currentQuickBetSelectionData is QuickBetSelectionData.Parlay) {
            parlayQuickBetViewDataProvider.invoke(
                parlay = currentQuickBetSelectionData,
                betslipSelections = betslipSelections,
                formatting = ParlaySummaryFormatting.HTML
            )
        } else null

        val betPayoutAsMarkdown =
            if (currentQuickBetSelectionData is QuickBetSelectionData.Parlay) {
                parlayQuickBetViewDataProvider.invoke(
                    parlay = currentQuickBetSelectionData,
                    betslipSelections = betslipSelections,
                    formatting = ParlaySummaryFormatting.MARKDOWN
                )
            } else null

        // Calculating and SocketLoaded both count as in progress. While in progress the quick-bet
        // item is not marked visible and a parlay gets a placeholder title.
        val isCalculating =
            actionState is BetslipActionState.Calculating ||
                actionState is BetslipActionState.SocketLoaded

        val isCalculatingParlay =
            isCalculating && currentQuickBetSelectionData is QuickBetSelectionData.Parlay
        // The placeholder title is used only for a parlay still being calculated with more than
        // two selections. Otherwise the leg row's own title is shown.
        val titleLabelText = if (isCalculatingParlay && betslipSelections.size > 2) {
            if ((currentQuickBetSelectionData as QuickBetSelectionData.Parlay).parlayItemData.isSgp) {
                "   Leg Same Game Parlay"
            } else if (currentQuickBetSelectionData.parlayItemData.isPowerParlay) {
                "   Leg SGP Stack"
            } else {
                "   Leg Parlay"
            }
        } else {
            betLegItemViewData.title.text
        }
        // betCount is the number of straight selections, not the number of legs in the parlay.
        return QuickBetViewData(
            betCount = betslipSelections.size.toString(),
            selectionId = betLegItemViewData.id,
            selectionTitle = titleLabelText,
            parlayHtmlSummary = betPayoutAsHtml,
            parlayMarkdownSummary = betPayoutAsMarkdown,
            isCalculatingParlay = isCalculatingParlay,
            marketName = betLegItemViewData.subtitle?.text ?: "",
            odds = betLegItemViewData.rightText?.text?.text ?: "",
            styledOdds = if (!betLegItemViewData.isError) {
                (betLegItemViewData.struckTitle ?: betLegItemViewData.rightText?.text)
                    ?.copy(typography = Typography.P2_SemiBold)
            } else null,
            boostedOdds =
            if (betLegItemViewData.struckTitle != null) getBoostedOddsViewData(betLegItemViewData.rightText)
            else null,
            oddsState = betLegItemViewData.oddsState,
            statusText = if (betLegItemViewData.isError) {
                // In the error state the right-hand text holds the status message, so it moves to
                // statusText and the styled odds are left null.
                betLegItemViewData.rightText?.text?.text
            } else
                null,
            wagerButton = when (currentQuickBetSelectionData) {
                is QuickBetSelectionData.Parlay -> createWagerButton(
                    emptyList(),
                    currentQuickBetSelectionData.parlayItemData.asList(),
                    wagerButtonState
                )
                is QuickBetSelectionData.Straight -> createWagerButton(
                    currentQuickBetSelectionData.selectionBetslipData.asList(),
                    emptyList(),
                    wagerButtonState
                )
            } as ButtonViewData?,
            leftPreset = getButtonViewData("leftPresetBtn", currentQuickBetSelectionData, isPlacingBet),
            middlePreset = getButtonViewData("middlePresetBtn", currentQuickBetSelectionData, isPlacingBet),
            rightPreset = getButtonViewData("rightPresetBtn", currentQuickBetSelectionData, isPlacingBet),
            leftAction = BetslipMocks.defaultQuickBet.leftAction,
            rightAction = BetslipMocks.defaultQuickBet.rightAction,
            stakeContainer = when (currentQuickBetSelectionData) {
                is QuickBetSelectionData.Parlay -> stakeInputProvider.getParlayStakeInput(
                    currentQuickBetSelectionData.parlayItemData,
                    betPlacementErrorData
                )
                is QuickBetSelectionData.Straight -> stakeInputProvider.getStraightStakeInput(
                    currentQuickBetSelectionData.selectionBetslipData,
                    betPlacementErrorData,
                    1
                )
            },
            visibleItem = if (!isCalculating) {
                // The visible item is keyed by the leg row id.
                BetslipVisibleItem.QuickBetVisibleItem(betLegItemViewData.id)
            } else {
                null
            },
            offers =
            when (offers) {
                is BetOffers.OffersV3 -> {
                    // Offers are shown only for OffersV3 and only when visibility data exists
                    // under this leg's key built with getOffersVisibilityKey(true). All other
                    // cases leave offers null.
                    offers.visibilityData[betLegItemViewData.id.getOffersVisibilityKey(true)]?.let { offersViewData ->
                        createBetslipOffersViewDataUseCase.invoke(
                            offersViewData,
                            betLegItemViewData.id,
                            currentQuickBetSelectionData.oddsData,
                            betPlacementErrorData
                        )
                    }
                }
                else -> {
                    null
                }
            },
            betslipTransitionState = betslipTransitionStateProvider.invoke(
                sourceBetslipViewType = BetslipViewType.QUICKBET,
                straightsSize = betslipSelections.size,
                parlaysAvailable = parlays.isNotEmpty()
            ),
            metaDataHtml = getMetaData(currentQuickBetSelectionData, betslipSelections),
            metaDataMarkdown = getMetaData(currentQuickBetSelectionData, betslipSelections, false)
        )
    }

    /**
     * Holds the parts of the metadata line before they are joined. eventName is always present,
     * and startTime and leagueName may be missing. showLiveIndicator adds the coloured live
     * suffix.
     */
    data class QuickbetEventMetaData(
        val eventName: String,
        val startTime: String? = null,
        val leagueName: String? = null,
        val showLiveIndicator: Boolean = false
    )

    /**
     * The legacy lists are compared with list equality, so an exact match in value and order is
     * needed for presets to be cleared.
     */
    companion object {
        private const val CACHE_KEY = "quick-bet"
        /**
         * Cache key for the one-time flag that records the legacy preset check has run.
         */
        const val LEGACY_DEFAULTS_CLEARED_KEY = "legacy-quickbet-wager-defaults-cleared"

        val IOS_LEGACY_DEFAULTS = listOf(3.0f, 5.0f, 10.0f)
        val ANDROID_LEGACY_DEFAULTS = listOf(1.0f, 5.0f, 10.0f)
        /**
         * Fallback increments used when neither preferences nor config supply exactly three
         * values.
         */
        val INCREMENT_VALUES_DEFAULTS = listOf(5.0f, 10.0f, 50.0f)
    }
}
