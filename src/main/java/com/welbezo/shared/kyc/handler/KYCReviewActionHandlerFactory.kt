/*
 * Creates DefaultKYCReviewActionHandler instances for the KYC review page. Services fixed at
 * construction (KYC, authentication, cross-sell, feature config, geolocation and analytics
 * actions) are combined in invoke with the consumer, scope, view data provider and view state flow
 * of one screen.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.provider.KYCReviewViewDataProvider
import com.welbezo.shared.location.GeoLocationService
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.model.KYCReviewPageViewData

/**
 * Unlike KYCActionHandlerFactory, this factory does not inject a view data provider; each caller
 * supplies one.
 */
public class KYCReviewActionHandlerFactory(
    private val domainActions: KycDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val xSellDomainActions: XSellPromotionDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val geoLocationService: GeoLocationService,
    private val analyticsActions: AnalyticsActions
) {
    /**
     * Returns a fresh handler per call. The review view data provider comes from the caller, so
     * each screen can pass its own instance.
     */
    public operator fun invoke(
        consumer: (KYCReviewAction) -> Unit,
        scope: CoroutineScope,
        viewDataProvider: KYCReviewViewDataProvider,
        localViewStateFlow: MutableStateFlow<ViewState<KYCReviewPageViewData, Unit>>
    ): KYCReviewActionHandler {
        return DefaultKYCReviewActionHandler(
            consumer = consumer,
            domainActions = domainActions,
            authDomainActions = authDomainActions,
            xSellDomainActions = xSellDomainActions,
            featureConfigDomainActions = featureConfigDomainActions,
            scope = scope,
            localViewStateFlow = localViewStateFlow,
            viewDataProvider = viewDataProvider,
            geoLocationService = geoLocationService,
            analyticsActions = analyticsActions
        )
    }

}
