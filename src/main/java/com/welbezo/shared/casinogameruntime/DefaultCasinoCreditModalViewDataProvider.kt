/*
 * Builds the casino-credit modal as a flow of LoadedResult. The feature flag and the free-to-play
 * check are evaluated once when invoke is called, and that picks either a live offers-backed flow
 * or a single Unavailable value. In the live branch, each offers emission is reduced to a total
 * credit amount. That total becomes either a Loaded modal with the amount formatted as currency,
 * or Unavailable when it is zero.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casino.model.DefaultCasinoCreditModalViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultCasinoCreditModalViewDataProvider(
    private val offersDomainActions: OffersDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : CasinoCreditModalViewDataProvider {
    /**
     * Both conditions must hold: casinoCreditEnabled is true and the game is not free-to-play.
     * Otherwise no offers request is made at all.
     */
    override fun invoke(isF2pGame: Boolean): Flow<LoadedResult<CasinoCreditModalViewData?>> =
        if (featureConfigDomainActions.configurations.casinoCreditEnabled && !isF2pGame) {
            offersDomainActions
                .getOffers(
                    offerTypes = listOf(OfferType.CASINO_CREDIT),
                ).map { loadedOffers ->
                    val offers: OffersData? = loadedOffers.getOrNull()

                    // Offers that are not CasinoCreditDomainData cast to null and add 0.0. A
                    // failed or missing offers load makes getOrNull return null, so the whole
                    // chain falls back to 0.0. Example: eligible credits of 5.0 and 10.0 plus one
                    // other offer type sum to 15.0.
                    val totalCasinoCredit =
                        offers
                            ?.eligibleOffers
                            ?.map { offerData ->
                                offerData.offerDomainData as? OfferDomainData.CasinoCreditDomainData
                            }?.sumOf { it?.amount ?: 0.0 } ?: 0.0

                    // A zero total hides the modal rather than showing a zero amount, whether no
                    // credit offers exist or loading failed.
                    if (totalCasinoCredit == 0.0) {
                        LoadedResult.Unavailable()
                    } else {
                        // casinoCreditModalConfig is read on every emission, so a config change
                        // shows up on the next offers update.
                        LoadedResult.Loaded(
                            DefaultCasinoCreditModalViewData.getDefaultModal(
                                casinoCreditModalConfig = featureConfigDomainActions.configurations.casinoCreditModalConfig,
                                formattedCreditAmount = totalCasinoCredit.formatToCurrency(truncateZeros = false),
                            ),
                        )
                    }
                }
        } else {
            flowOf(LoadedResult.Unavailable())
        }
}
