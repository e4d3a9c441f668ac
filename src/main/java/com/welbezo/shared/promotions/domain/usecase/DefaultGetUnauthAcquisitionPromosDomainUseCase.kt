/*
 * Fetches acquisition promos before sign-in. It sends the geo state, the login session id as the
 * login attempt id, and an offer code to the data source, then returns the data source's result
 * directly.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

class DefaultGetUnauthAcquisitionPromosDomainUseCase(
    private val dataSource: PromotionsDataSource,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val deeplinkDomainActions: DeeplinkDomainActions,
) : GetUnauthAcquisitionPromosDomainUseCase {

    override suspend operator fun invoke(lastUsedOfferCode: String?): DataResult<AcquisitionPromosDomainData, Unit> {
        // A missing session id or state becomes an empty string, so the request is still made.
        val loginSessionId = authenticationDomainActions.loginSessionId ?: ""
        val state = geoStateUpdateHandler.latestState()
        val stateAbbreviation = state?.operatingCode ?: ""
        // A lastUsedOfferCode that is passed in takes precedence over the deeplink code; if both
        // are null, the bonus code is empty.
        val stage2offerCode = lastUsedOfferCode ?: deeplinkDomainActions.getActualDeeplinkOfferCode() ?: ""
        return dataSource.getUnauthAcquisitionPromos(
            state = stateAbbreviation,
            loginAttemptId = loginSessionId,
            bonusCode = stage2offerCode
        )
    }
}
