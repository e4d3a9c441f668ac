/*
 * Builds, for a single bet on the slip, a flow of its offer extras paired with a footer holding
 * the fancash title, an optional see-more toggle and the bet's errors. The bet is observed through
 * the fancash animation use case. Each bet emission then combines the offer UI state with the
 * offers config and drives the offer timer. Every timer emission rebuilds the view data. Nested
 * flatMapLatest and mapLatest steps cancel stale work whenever a newer bet, state or tick arrives.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.usecases.FancashAnimationUseCase
import com.welbezo.shared.betslip.core.domain.usecases.OfferTimerUseCase
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupWithActionBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.OfferActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.betslipTimedLog
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.BetExtras
import com.welbezo.shared.feature.betslip.core.models.BetFooter
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Default implementation of [BetExtrasSectionProvider]
 *
 * @param offersViewSectionProvider Provider for offers view sections
 * @param errorSectionProvider Provider for error sections
 */
class DefaultBetExtrasSectionProvider(
    val offersViewSectionProvider: OffersViewSectionProvider,
    private val fancashActionProvider: FancashActionProvider = FancashActionProvider.default,
    private val offerTimerUseCase: OfferTimerUseCase = OfferTimerUseCase.default,
    private val errorSectionProvider: ErrorSectionProvider =
        ErrorSectionProvider.default,
) : BetExtrasSectionProvider {
    /**
     * Returns a cold flow of Pair of BetExtras.OffersExtras and BetFooter. A new bet emission
     * cancels the previous inner pipeline, so the old offer-state listener and timer stop.
     */
    override operator fun invoke(
        domainBet: DomainBetItem,
        args: BetSlipCardGeneratorArgs,
    ) = FancashAnimationUseCase
        .listenForFanCashChangeAnimationsWithDomainBets(
            domainBetFlow = args.customer.observeDomainBet(domainBet),
        )
        .flatMapLatest { betItem ->
            val offerUiFlow = args.offerMetadataToggleOperator
                .listenForBetOfferUiState(betItem.bet.betslipOfferId ?: "")
                .onEach { betslipTimedLog("Betslip.Offers UI State for ${betItem.bet.betslipOfferId} uistate: $it") }
            // Only changes to offersConfig pass through, so other config updates do not restart
            // the timer or rebuild the offers.
            val offerConfigFlow = args.config
                .distinctUntilChangedBy { it.offersConfig }
            // combine waits until both flows have emitted once, then emits on any change. The
            // flatMapLatest below restarts the timer with the recomputed visible count.
            combine(offerUiFlow, offerConfigFlow) { offerUiState, config -> offerUiState to config }
                .flatMapLatest { (offerUiState, config) ->
                    offerTimerUseCase
                        .invoke(
                            bet = betItem.bet,
                            visibleOfferCount = if (offerUiState.showAll) {
                                // When expanded, every offer on the bet counts as visible for the
                                // timer.
                                betItem.bet.betOffersData.offers.size
                            } else {
                                // When collapsed, the configured default count is used even if the
                                // bet has fewer offers. For example, 2 offers with a default of 3
                                // passes 3.
                                config.offersConfig
                                    .defaultFullScreenOffersCount
                            },
                        )
                        .mapLatest { _ ->
                            val offersSectionViewData = offersViewSectionProvider.invoke(betItem.bet, offerUiState, config.offersConfig.defaultFullScreenOffersCount)
                            // The timer's emitted value is ignored; each emission only triggers a
                            // rebuild. The offers view data is built from the UI state and the
                            // default count, not from the timer's visible count. Its analytics
                            // data is reused by the toggle action below.
                            val extraData = BetExtras.OffersExtras(offersSectionViewData.offersViewData)
                            // The bonus-bet flag is true only when the applied offer's domain data
                            // is BonusBetDomainData. The third argument is fixed at true, and only
                            // the resulting title is kept.
                            val fancashData =
                                fancashActionProvider
                                    .invoke(
                                        betItem.bet.fancashEarnRate,
                                        betItem.bet.appliedOffer?.domainData is OfferDomainData.BonusBetDomainData,
                                        true,
                                    ).title
                            // A toggle appears only when the bet has more offers than the default
                            // count. For example, 5 offers with a default of 3 gives "See (2) more
                            // promos" when collapsed and "See Less" when expanded. With 3 offers
                            // the footer content is null.
                            val footerContent: TextGroupWithAction<BetslipActionInput>? =
                                if (betItem.bet.betOffersData.offers.size > config.offersConfig.defaultFullScreenOffersCount) {
                                    // The label reflects the current state, and the count is the
                                    // number of offers hidden beyond the default.
                                    val text = if (offerUiState.showAll) {
                                        "See Less"
                                    } else {
                                        "See (${
                                            betItem.bet.betOffersData.offers.size -
                                                config.offersConfig
                                                    .defaultFullScreenOffersCount
                                        }) more promos"
                                    }
                                    // The builder pairs one styled text group with a single
                                    // BetslipOfferAction carrying both the offer toggle and its
                                    // analytics input.
                                    textGroupWithActionBuilder<BetslipActionInput> {
                                        textGroup(
                                            textGroup = textGroupViewDataBuilder {
                                                text(
                                                    text =
                                                    textItemViewDataBuilder {
                                                        text(text = text)
                                                        typography(Typography.P4_Strong)
                                                        textColor(textColor = "#FFFFFF")
                                                    },
                                                )
                                            },
                                        )
                                        // The same ShowAllOffers action serves both "See more" and
                                        // "See Less". isExpanded tells the analytics
                                        // which way the toggle went.
                                        action = (
                                            BetslipActionInput.BetslipOfferAction(
                                                OfferActionInput.ShowAllOffers(
                                                    betslipOfferId =
                                                    betItem.bet.betslipOfferId ?: "",
                                                ),
                                                ActionAnalyticInput.SeeAllPromosToggled(
                                                    visibleOffers =
                                                    offersSectionViewData
                                                        .offersAnalyticsData,
                                                    isExpanded = offerUiState.showAll,
                                                ),
                                            )
                                        )
                                    }
                                } else {
                                    // No toggle is built, so the footer carries no action.
                                    null
                                }
                            // Errors are recomputed from the current bet on every rebuild, so they
                            // track timer ticks and state changes like the rest of the footer.
                            val betErrors = errorSectionProvider.invoke(bet = betItem.bet)
                            // Each rebuild emits the offers extras together with a footer of
                            // fancash title, optional toggle and errors.
                            Pair(extraData, BetFooter(fancashData, footerContent, betErrors))
                        }
                }
        }
}
