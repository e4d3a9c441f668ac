/*
 * Turns the flyers in a catalog into betslip actions: a partial bonus bet modal, a max bets modal,
 * or an offer metadata update. handleCatalog first checks the bet placement screen flag for the
 * whole batch. It then passes each flyer to handleFlyer, which either sends modal actions to the
 * consumer callback or hands the work to the offer metadata operator. The bonus bet modal reads
 * and writes a view counter and a never-show flag in the cache, so it is shown a limited number of
 * times.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.store.AvailableBetFlyer
import com.welbezo.shared.betslip.core.domain.store.FlyerCatalog
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator

class DefaultBetslipFlierHandler(
    private val consumer: ((BetslipAction) -> Unit),
    private val betslipConfigProvider: BetslipConfigProvider,
    private val bonusBetModalCache: CacheStore,
    private val bonusBetCheckboxToggleOperator: SingleToggleOperator,
    private val offerMetadataToggleOperator: OfferMetadataToggleOperator,
    private val betPlacementScreenShownOperator: SingleToggleOperator,
) : BetslipCatalogHandler {
    private fun handleFlyer(flyer: AvailableBetFlyer) {
        when (flyer) {
            is AvailableBetFlyer.ShowBonusBetModal -> {
                val modalConfig = betslipConfigProvider.betslipConfig.partialBonusBetsModalConfig
                // A missing count is treated as zero, so the first view passes the limit check.
                val viewCount = bonusBetModalCache.getItemOrNull<Int>(Int::class, "bonus_bet_modal_in_betslip_view_count") ?: 0
                val neverShow = bonusBetModalCache.getItemOrNull<Boolean>(Boolean::class, "never_show_bonus_bet_modal")
                // The modal is shown only when the never-show flag is not true (an absent flag
                // allows it), the config enables it and the limit is not reached. For example,
                // with maximumTimesToDisplay 3, a count of 2 shows it and stores 3, and after that
                // 3 < 3 fails.
                if (neverShow != true && modalConfig.enabled && viewCount < modalConfig.maximumTimesToDisplay) {
                    // The reset comes before the snapshot is read below, so the modal's checkbox
                    // starts from the reset value rather than from an earlier one.
                    bonusBetCheckboxToggleOperator.reset()
                    val newViewCount = viewCount + 1
                    // The new count is stored before the modal is sent, so the view is counted
                    // whatever the consumer does with the action.
                    bonusBetModalCache.putItem(
                        newViewCount,
                        "bonus_bet_modal_in_betslip_view_count",
                        Long.MAX_VALUE,
                    )
                    val partialBonusBetModal = BonusBetsModalHelper.createViewData(bonusBetCheckboxToggleOperator.valueSnapshot)
                    consumer(
                        BetslipAction.ShowModal(
                            partialBonusBetModal,
                            BetslipActionInput.PartialBonusBetModalClosed,
                            closeAction = BetslipActionInput.PartialBonusBetModalClosed,
                            checkBoxAction = BetslipActionInput.TogglePartialBonusBetModalCheckbox
                        )
                    )
                }
            }

            // This action is sent with no cache counting or config check whenever this flyer
            // arrives.
            AvailableBetFlyer.ShowMaxBetsModal -> {
                consumer(
                    BetslipAction.ShowModal(
                        MaxBetsModalHelper.createViewData(betslipConfigProvider.betslipConfig.maxLegsInBetslip.maxLegs),
                        BetslipActionInput.MaxBetsModalPrimaryAction
                    )
                )
            }

            is AvailableBetFlyer.UpdateOfferMetadata -> {
                offerMetadataToggleOperator.updateOfferMetadata(
                    flyer.betslipOfferId,
                    flyer.offerId,
                    flyer.showMetadata
                )
            }

        }
    }

    override fun handleCatalog(catalog: FlyerCatalog) {
        // While the bet placement screen is shown, every flyer in the catalog is dropped, not
        // deferred.
        if (betPlacementScreenShownOperator.valueSnapshot) return
        catalog.flyers.forEach { handleFlyer(it) }
    }
}
