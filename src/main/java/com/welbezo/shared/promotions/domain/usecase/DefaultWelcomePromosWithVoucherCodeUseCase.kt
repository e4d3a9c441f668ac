/*
 * Fetches welcome offers for a voucher code and stores them, using one of two data sources picked
 * by a config flag. The latest geo state's operating code, or an empty string when there is no
 * state, is passed to either source as the state. On success the voucher code is saved on the
 * repository and the fetched data is cached, so nothing is stored when the request fails. On
 * failure the error code and message are logged at debug level, and the result is returned to the
 * caller.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.data.source.ChooseYourOwnOfferDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository

/**
 * An implementation for [GetWelcomePromosWithVoucherCodeUseCase].
 */
class DefaultWelcomePromosWithVoucherCodeUseCase(
    private val repository: AcquisitionPromosRepository,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val promotionsDataSource: PromotionsDataSource,
    private val chooseYourOwnOfferDataSource: ChooseYourOwnOfferDataSource,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val logbook: Logbook,
) : GetWelcomePromosWithVoucherCodeUseCase {
    override suspend fun invoke(voucherCode: String): DataResult<Unit, PromotionsErrorDomainData> =
        with(geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()) {
            // The choose-your-own-offer flag routes the request to the offer data source. When the
            // flag is off, the promotions data source is used instead.
            if (authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers) {
                // If no email is staged, an empty string is sent with the request rather than
                // failing.
                val email = authenticationDomainActions.stagedEmail.orEmpty()
                chooseYourOwnOfferDataSource.getWelcomeOffersWithVoucherCode(
                    state = this,
                    email = email,
                    voucherCode = voucherCode,
                ).mapSuccess { data ->
                    repository.promoCode = voucherCode
                    // Cached selected offers are cleared before the new welcome offers are cached.
                    chooseYourOwnOfferDomainActions.clearCachedSelectedOffers()
                    chooseYourOwnOfferDomainActions.cacheWelcomeOffers(offers = data)
                }.onFailure { error ->
                    logbook.d {
                        "Voucher code error: ${error?.errorCode} ${error?.errorMessage}"
                    }
                }
            } else {
                // This path sends only the state and the voucher code, without an email.
                promotionsDataSource.getWelcomePromosWithVoucherCode(
                    state = this,
                    voucherCode = voucherCode,
                ).mapSuccess { data ->
                    repository.promoCode = voucherCode
                    // The fetched promos are stored as acquisition promos, next to the promo code
                    // set just above.
                    repository.setAcquisitionPromos(promos = data)
                }.onFailure { error ->
                    logbook.d {
                        "Voucher code error: ${error?.errorCode} ${error?.errorMessage}"
                    }
                }
            }
        }
}
