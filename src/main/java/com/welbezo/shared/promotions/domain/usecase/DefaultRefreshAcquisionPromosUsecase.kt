/*
 * Refreshes the stored acquisition promos according to where they will be shown. Login and
 * registration look up the last offer cached for the user's email and use either its voucher code
 * or its deeplink offer code. KYC and deposits fetch authenticated promos instead. Failed fetches
 * leave the repository untouched.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.promotions.domain.actions.AcquisitionPromoLocation
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository

class DefaultRefreshAcquisionPromosUsecase(
    private val repository: AcquisitionPromosRepository,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val getUnauthAcquisitionPromosUseCase: GetUnauthAcquisitionPromosDomainUseCase,
    private val getWelcomePromosWithVoucherCodeUseCase: GetWelcomePromosWithVoucherCodeUseCase,
    private val getAuthAcquisitionPromosUseCase: GetAuthAcquisitionPromosDomainUseCase,
    private val deeplinkDomainActions: DeeplinkDomainActions
) : RefreshAcquisionPromosUsecase {
    override suspend fun invoke(promoLocation: AcquisitionPromoLocation) {
        when (promoLocation) {
            AcquisitionPromoLocation.LOGIN, AcquisitionPromoLocation.REGISTRATION -> {
                // A staged email takes priority over the cached one, and both may be null.
                val cachedEmail =
                    authenticationDomainActions.stagedEmail
                        ?: authenticationDomainActions.cachedEmail
                // The deeplink offer code is still passed on the fallback path even when no
                // voucher code exists.
                val lastUsedOffer =
                    deeplinkDomainActions.getCachedLastUsedOfferCode(cachedEmail)
                // Without a voucher result, fall back to the unauthenticated promos
                lastUsedOffer?.promoCode?.let { promoCode ->
                    getWelcomePromosWithVoucherCodeUseCase.invoke(promoCode)
                } ?: run {
                    getUnauthAcquisitionPromosUseCase
                        .invoke(lastUsedOffer?.deeplinkOfferCode)
                        .onSuccess { promos -> repository.setAcquisitionPromos(promos) }
                }
            }

            // Stored promos, the repository promo code and the deeplink offer change only when
            // this fetch succeeds.
            AcquisitionPromoLocation.KYC, AcquisitionPromoLocation.DEPOSITS -> getAuthAcquisitionPromosUseCase
                .invoke()
                .onSuccess { promos ->
                    repository.setAcquisitionPromos(promos)
                    // The offer is cleared only after the new promos are stored, so a failed fetch
                    // keeps it for a later retry.
                    repository.promoCode = null
                    deeplinkDomainActions.clearOffer()
                }
        }
    }
}
