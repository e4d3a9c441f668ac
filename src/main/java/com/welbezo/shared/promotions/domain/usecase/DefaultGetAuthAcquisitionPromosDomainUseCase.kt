/*
 * Fetches acquisition promos for the signed-in user, based on geo state and an offer code, and
 * caches the codes used once the fetch succeeds. If there is no user, or the user has one fixed
 * migration source, it returns an error without calling the data source. The repository promo code
 * takes precedence over the deeplink code. The cache stores both raw values, not the chosen one,
 * together with the user's email.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository
import com.welbezo.shared.core.onSuccess

class DefaultGetAuthAcquisitionPromosDomainUseCase(
    private val dataSource: PromotionsDataSource,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val deeplinkDomainActions: DeeplinkDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val promotionRepository: AcquisitionPromosRepository,
) : GetAuthAcquisitionPromosDomainUseCase
{
    override suspend operator fun invoke(): DataResult<AcquisitionPromosDomainData, Unit> {
        // With no authenticated user, the call falls through to the trailing elvis and returns
        // DataResult.Error(Unit).
        return authenticationDomainActions.authenticatedUser?.let { authenticatedUser ->
            if (authenticatedUser.migrationSource.equals("pointsbet", ignoreCase = true)) {
                DataResult.Error(Unit)
            } else {
                val state = geoStateUpdateHandler.latestState()
                // An unknown state sends an empty string instead of skipping the request.
                val stateAbbreviation = state?.operatingCode ?: ""
                val promoCode = promotionRepository.promoCode
                val deepLinkCode = deeplinkDomainActions.getActualDeeplinkOfferCode()
                // If promoCode is null and a deeplink code exists, the deeplink code is sent; if
                // both are null, the bonus code is empty.
                val stage2offerCode = promoCode ?: deepLinkCode ?: ""
                dataSource.getAuthAcquisitionPromos(
                    state = stateAbbreviation,
                    bonusCode = stage2offerCode,
                ).onSuccess {
                    // This runs only on success, so a failed fetch caches nothing.
                    deeplinkDomainActions.cacheLastUsedOfferCode(
                        promoCode = promoCode,
                        deeplinkOfferCode = deepLinkCode,
                        userEmail = authenticatedUser.email
                    )
                }
            }
        } ?: DataResult.Error(Unit)
    }
}
