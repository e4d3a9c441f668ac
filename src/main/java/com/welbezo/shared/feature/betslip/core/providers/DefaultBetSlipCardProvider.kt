/*
 * Turns a set of available bets into a stream of full-screen betslip screen data. Each generator
 * may turn each betslip item into a flow of cards, and those flows are joined into one loaded card
 * list. Keyboard visibility, the betslip keyboard draft and the stake-all toggle together drive a
 * keyboard flow. The provide method combines the cards, wager section, keyboard, header and
 * placement-screen toggle, rebuilding the whole screen value whenever any of them emits.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.betslipTimedLog
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.models.BetslipFooterSection
import com.welbezo.shared.feature.betslip.core.models.loaded
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftPageKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * The order of the generators list sets the order of cards within each betslip item. The keyboard
 * provider defaults to KeyboardProvider.default when none is given.
 */
public class DefaultBetSlipCardProvider(
    private val generators: List<BetSlipCardGenerator<*>>,
    private val customer: AvailableBetsCustomer,
    private val wagerSectionProvider: WagerSectionProvider,
    internal val quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
    private val keyboardDraftAccess: KeyboardDraftAccess,
    private val offerMetadataToggleOperator: OfferMetadataToggleOperator,
    internal val betslipKeyboardProvider: KeyboardProvider = KeyboardProvider.default,
    private val headerSectionProvider: HeaderSectionProvider,
    internal val betslipCardNavigationProvider: BetslipCardNavigationProvider,
    private val betslipConfigProvider: BetslipConfigProvider,
    private val stakeAllOperator: SingleToggleOperator,
    private val keyboardVisibilityOperator: KeyboardVisibilityOperator,
    private val betPlacementScreenShownOperator: SingleToggleOperator,
) : BetSlipCardProvider {
    /**
     * Builds one flow per item and generator pair where process returns non-null, ordered by item
     * and then by generator. For example, 2 items and 3 generators, with one generator returning
     * null for the first item, give 5 flows. The combine emits only after every one of these flows
     * has emitted once. Each emitted array of lists is then flattened into a single Loaded card
     * list.
     */
    private fun getCardsFlow(
        bets: AvailableDomainBets,
        screenContext: BetScreenContext,
    ) =
        combine(
            *bets.betslipItems.flatMap { betslipItem ->
                generators.mapNotNull {
                    // New arguments are built for every pair, so listenForConfigUpdates is called
                    // once per item and generator.
                    it.process(
                        betslipItem,
                        BetSlipCardGeneratorArgs(
                            customer = customer,
                            keyboardDraftAccess = keyboardDraftAccess,
                            offerMetadataToggleOperator = offerMetadataToggleOperator,
                            screenContext = screenContext,
                            config = betslipConfigProvider.listenForConfigUpdates(),
                            observeBet = customer::observeDomainBet,
                        ),
                    )
                }
            }.toTypedArray(),
        ) { arrayResult ->
            arrayResult.flatMap { it }.let { BetslipCardsContent.Loaded(it) }
        }

    /**
     * flatMapLatest cancels the previous keyboard flow whenever visibility, the draft or the
     * stake-all value changes. This keeps an older keyboard flow from emitting alongside the newer
     * one.
     */
    private fun getKeyboardFlow(
        bets: AvailableDomainBets,
        screenContext: BetScreenContext,
        keyboardVisiblityFlow: Flow<Boolean>,
    ) =
        combine(
            keyboardVisiblityFlow,
            keyboardDraftAccess
                .getOperator(KeyboardDraftPageKey.Betslip)
                .receiveAllUpdates(),
            stakeAllOperator.valueFlow,
        ) {
                // These names bind the combined values by position, following the order of the
                // three flows passed to combine above.
                keyboardVisible,
                keyboardDraftUpdate,
                stakeAllValue,
            ->
            Triple(keyboardVisible, keyboardDraftUpdate, stakeAllValue)
        }.flatMapLatest { (keyboardVisible, keyboardDraftUpdate, stakeAllValue) ->
            betslipKeyboardProvider(
                bets = bets,
                quickBetPresetsSdkDelegate = quickBetPresetsSdkDelegate,
                draftUpdate = keyboardDraftUpdate,
                showIncrements = screenContext.useIncrements,
                visible = keyboardVisible,
                stakeAllChecked = stakeAllValue,
            )
        }

    /**
     * Wrapping the work in a flow builder defers building the source flows until collection, so
     * each collector gets its own keyboardVisibleFlow and provider flows.
     */
    override fun provide(
        bets: AvailableDomainBets,
        screenContext: BetScreenContext,
    ): Flow<BetslipCardsScreenData> =
        flow {
            // Every value of the inner combine is forwarded unchanged to the collector.
            emitAll(
                combine(
                    getCardsFlow(bets, screenContext),
                    wagerSectionProvider(BetPlacementLocation.FULL_SCREEN),
                    getKeyboardFlow(
                        bets = bets,
                        screenContext = screenContext,
                        keyboardVisiblityFlow = keyboardVisibilityOperator.keyboardVisibleFlow(),
                    ),
                    headerSectionProvider(),
                    betPlacementScreenShownOperator.valueFlow,
                ) {
                        // No screen data is emitted until all five sources have emitted at least
                        // once. After that, any single emission rebuilds the whole value from the
                        // latest of each source.
                        cardsContent,
                        wagerSection,
                        keyboard,
                        headerSectionData,
                        isBetPlacementScreen,
                    ->
                    betslipTimedLog("BetSlipCardProvider.provide") {
                        "cards=${cardsContent.cards.size} wager=$wagerSection keyboardVisible=${keyboard.visible}"
                    }
                    // Navigation is derived from the bets passed to provide, so it stays the same
                    // for the life of this flow.
                    BetslipCardsScreenData(
                        topBar = headerSectionData,
                        navigation = betslipCardNavigationProvider(bets.betslipTabs),
                        content = cardsContent,
                        footerSection =
                            BetslipFooterSection.StandardFooter(
                                keyboard = keyboard,
                                wagerSection = wagerSection,
                            ),
                        dismissAction =
                            BetslipActionInput.DismissBetslip(
                                if (isBetPlacementScreen) {
                                    // While the bet-placement toggle is true, dismissing the
                                    // betslip uses DismissBetPlaced.
                                    BetslipAction.DismissBetPlaced
                                } else {
                                    // Otherwise, dismissing moves to the preview instead of
                                    // closing the betslip.
                                    BetslipAction.TransitionToPreview
                                },
                            ),
                    )
                },
            )
        }
}
