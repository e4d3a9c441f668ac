/*
 * Builds the debug menu screen state as a shared stream of view states. A flow reads the current
 * feature configuration and turns a fixed set of flags into toggle items, sorted by title, in a
 * "Feature Flags" section. It then combines that section with the sections from the injected
 * DebugSectionsProvider, with the flag section first. The result is held as a state flow in the
 * core view model scope, starting at Loading, and exposed as a core publisher. User actions go
 * through a handler that the factory builds from the consumer delegate.
 */
package com.welbezo.shared.debugmenu

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.debugmenu.model.DebugActionType
import com.welbezo.shared.debugmenu.model.DebugClientAction
import com.welbezo.shared.debugmenu.model.DebugMenuItem
import com.welbezo.shared.debugmenu.model.DebugScreenData
import com.welbezo.shared.debugmenu.model.DebugScreenSection
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/*
 * Interactor for the Debug Menu, displaying simple fields which can be toggled by the developer
 */
internal class DebugMenuInteractor(
    private val handlerFactory: DebugMenuActionHandlerFactory,
    private val featureConfig: FeatureConfigDomainActions,
    private val debugSectionsProvider: DebugSectionsProvider
) : ActionsScreenDataCoreInteractor<DebugScreenData, DebugClientAction, DebugActionType>(
    defaultEvent = DebugClientAction.None,
), IDebugMenuInteractor {
    companion object : ActionsCoreInteractorProvider<DebugMenuInteractor, DebugClientAction> (DebugMenuInteractor::class)

    /**
     * stateIn runs the upstream only while something collects it. With WhileSubscribed defaults it
     * stops as soon as the last collector leaves and restarts for the next one, while the last
     * loaded value stays cached, so Loading shows only before the first combined emission.
     */
    override val screenViewData : CorePublisher<ViewState<DebugScreenData, Unit>> =
        flow {
            /**
             * Each configuration emitted rebuilds the whole map. buildMap keeps only the last
             * value for a key put twice, so every key must stay distinct for its flag to appear.
             */
            val featureConfigSection = featureConfig.availableConfigurations().map { configurations ->
                buildMap<String, Boolean> {
                    put("creditCardsUnplayable", configurations.creditCardsUnplayable)
                    put("casinoEnabled", configurations.casinoEnabled)
                    put("casinoQuickDepositEnabled", configurations.casinoQuickDepositEnabled)
                    put("bonusCashWalletEnabled", configurations.bonusCashWalletEnabled)
                    put("betslipFreebetsEnabled", configurations.betslipFreebetsEnabled)
                    put("eventNotesEnabled", configurations.eventNotesEnabled)
                    put("marketNotesEnabled", configurations.marketNotesEnabled)
                    put("betslipMarketNotesEnabled", configurations.betslipMarketNotesEnabled)
                    put("launchGateEnabled", configurations.launchGateEnabled)
                    put("fanCashEarnedEnabled", configurations.fanCashEarnedEnabled)
                    put("promotionsEnabled", configurations.promotionsEnabled)
                    put("registrationBonusEnabled", configurations.registrationBonusEnabled)
                    put("wagerStatsEnabled", configurations.wagerStatsEnabled)
                    put("casinoWagerStatsEnabled", configurations.casinoWagerStatsEnabled)
                    put("cashOutEnabled", configurations.cashOutEnabled)
                    put("straightBetCashOutEnabled", configurations.straightBetCashOutEnabled)
                    put("standardParlayCashOutEnabled", configurations.standardParlayCashOutEnabled)
                    put("sgpCashOutEnabled", configurations.sgpCashOutEnabled)
                    put("ppCashOutEnabled", configurations.ppCashOutEnabled)
                    put("preBetMaxStakeEnabled", configurations.preBetMaxStakeEnabled)
                    put("myBetsEventDetailsEnabled", configurations.myBetsEventDetailsEnabled)
                    // This entry and boostedBetsEnabled do not read the configuration and always
                    // show true.
                    put("livePageEnabled", true)
                    put("displayedMarketsEnabled", configurations.displayedMarketsEnabled)
                    put("bonusBetEnabled", configurations.bonusBetEnabled)
                    put("xSellEnabled", configurations.xSellEnabled)
                    put("lineChangeSettingsEnabled", configurations.lineChangeSettingsEnabled)
                    put("limitsPromptPostVerificationEnabled", configurations.limitsPromptPostVerificationEnabled)
                    put("fanCashMarketplaceEnabled", configurations.fanCashMarketplaceEnabled)
                    put("mainlineMarketEnabled", configurations.mainlineMarketEnabled)
                    put("boostedBetsEnabled", true)
                    put("dynamicLinesBetslipEnabled", configurations.dynamicLinesBetslipEnabled)
                    put("betCounterFeatureEnabled", configurations.betCounterFeatureEnabled)
                    put("gameTransactionsCoalescingEnabled", configurations.gameTransactionsCoalescingEnabled)
                    put("skeletonLoadingEnabled", configurations.skeletonLoadingEnabled)
                    put("navBarLiveEnabled", configurations.navBarLiveEnabled)
                    put("casinoC2CardsEnabled", configurations.casinoC2CardsEnabled)
                    // The key name differs from its source: the value comes from the nested
                    // support chat config's useExternalBrowser.
                    put("adaChatUseExternalWebBrowser", configurations.supportChatConfig.useExternalBrowser)
                    put("promoDetailsApiEnabled", configurations.promoDetailsApiEnabled)
                }
            }.map { featureConfigMap ->
                // Each flag becomes a fixed toggle item, titled by its key and sorted by title
                val items = featureConfigMap.map {
                    // Titles sort in plain case-sensitive string order, so the order of the puts
                    // above does not matter; for example "bonusBetEnabled" comes before
                    // "bonusCashWalletEnabled" because 'B' sorts before 'C'.
                    DebugMenuItem.DebugToggleItem(it.key, it.key, null, it.value, false, true)
                }.sortedBy { it.title }
                DebugScreenData(sections = listOf(
                    DebugScreenSection(
                        title = "Feature Flags",
                        items = items
                    )
                ))
            }

            /**
             * combine emits nothing until both the flag section and the provider have emitted at
             * least once, then re-emits whenever either changes, appending the provider's sections
             * after Feature Flags.
             */
            emitAll(featureConfigSection.combine(debugSectionsProvider.sections) { featureConfigSection, debugSections ->
                featureConfigSection.copy(
                    sections = featureConfigSection.sections + debugSections.sections
                ).toLoadedViewState()
            })
        }.stateIn(
            coreViewModelScope,
            SharingStarted.WhileSubscribed(),
            ViewState.Loading()
        ).toCorePublisherWithState(
            coreViewModelScope
        )

    override val handler = handlerFactory(consumerDelegate)
}
