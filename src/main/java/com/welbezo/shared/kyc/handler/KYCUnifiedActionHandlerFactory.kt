/*
 * Creates DefaultKYCUnifiedActionHandler instances for the single-form KYC flow. Domain services,
 * the bottom sheet view data provider, the geo-state repository and analytics come from the
 * constructor. invoke adds the consumer, scope, view data provider, view state flow and local KYC
 * data of one screen. Each invoke also builds a new acquisition promo handler through the injected
 * factory and routes its output back into the same consumer, so promo navigation reaches the
 * caller as a unified action.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.googleplaces.domain.actions.GooglePlacesDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.provider.KYCBottomSheetViewDataProvider
import com.welbezo.shared.kyc.provider.KYCUnifiedViewDataProvider
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.model.KYCUnifiedViewData

/**
 * Holds a factory rather than a promo handler because each unified handler needs a promo handler
 * bound to its own consumer.
 */
public class KYCUnifiedActionHandlerFactory(
    private val domainActions: KycDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val xSellDomainActions: XSellPromotionDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val googlePlacesDomainActions: GooglePlacesDomainActions,
    private val bottomSheetViewDataProvider: KYCBottomSheetViewDataProvider,
    private val geoLocationRepository: GeoStateLocationRepository,
    private val analyticsActions: AnalyticsActions,
    private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
) {

    public operator fun invoke(
        consumer: (KYCUnifiedAction) -> Unit,
        scope: CoroutineScope,
        viewDataProvider: KYCUnifiedViewDataProvider,
        localViewStateFlow: MutableStateFlow<ViewState<KYCUnifiedViewData, Unit>>,
        localKycData: KycDomainData
    ): KYCUnifiedActionHandler {
        // The promo handler is created inside this call and not cached, so no two unified handlers
        // share one.
        return DefaultKYCUnifiedActionHandler(
            consumer = consumer,
            domainActions = domainActions,
            authDomainActions = authDomainActions,
            xSellDomainActions = xSellDomainActions,
            featureConfigDomainActions = featureConfigDomainActions,
            googlePlacesDomainActions = googlePlacesDomainActions,
            scope = scope,
            localViewStateFlow = localViewStateFlow,
            localKycData = localKycData,
            viewDataProvider = viewDataProvider,
            bottomSheetViewDataProvider = bottomSheetViewDataProvider,
            geoLocationRepository = geoLocationRepository,
            analyticsActions = analyticsActions,
            acquisitionPromoActionHandler = acquisitionPromoActionHandlerFactory(
                initiatedFrom = EarlyLifePromoInitiatedFrom.KYC_SINGLE_FORM,
                consumer = { action: AcquisitionPromoClientAction ->
                    // Forwards promo client actions to the KYC consumer as unified actions
                    consumer(
                        when (action) {
                            is AcquisitionPromoClientAction.Navigate -> {
                                // The when is an expression with no else branch, so it must cover
                                // every AcquisitionPromoClientAction subtype; a new subtype will
                                // not compile until it gets a mapping here. The path is passed
                                // through unchanged.
                                KYCUnifiedAction.NavigateToPath(
                                    path = action.path
                                )
                            }
                        }
                    )
                }
            ),
        )
    }
}
