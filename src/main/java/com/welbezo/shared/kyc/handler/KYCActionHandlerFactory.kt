/*
 * Builds a DefaultKYCActionHandler for one KYC page by joining dependencies fixed at construction
 * with values that belong to a single screen. The constructor holds the KYC domain actions, the
 * Google Places actions, the analytics actions and one view data provider per page section. invoke
 * adds the action consumer, the coroutine scope, the mutable view state flow and the local KYC
 * data, then returns the result typed only as the KYCActionHandler interface.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.googleplaces.domain.actions.GooglePlacesDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.provider.KYCAddressViewDataProvider
import com.welbezo.shared.kyc.provider.KYCBottomSheetViewDataProvider
import com.welbezo.shared.kyc.provider.KYCDobViewDataProvider
import com.welbezo.shared.kyc.provider.KYCNameViewDataProvider
import com.welbezo.shared.kyc.provider.KYCPhoneNumberViewDataProvider
import com.welbezo.shared.kyc.provider.KYCSSNViewDataProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.kyc.model.KYCPageViewData

/**
 * The same dependency instances are handed to every handler this factory creates, so they are
 * shared by all screens built through one factory.
 */
public class KYCActionHandlerFactory(
    private val domainActions: KycDomainActions,
    private val googlePlacesDomainActions: GooglePlacesDomainActions,
    private val bottomSheetViewDataProvider: KYCBottomSheetViewDataProvider,
    private val nameViewDataProvider: KYCNameViewDataProvider,
    private val dobViewDataProvider: KYCDobViewDataProvider,
    private val phoneNumberViewDataProvider: KYCPhoneNumberViewDataProvider,
    private val addressViewDataProvider: KYCAddressViewDataProvider,
    private val ssnViewDataProvider: KYCSSNViewDataProvider,
    private val analyticsActions: AnalyticsActions
) {

    /**
     * Each call returns a new handler, and the factory keeps no per-screen state of its own, so
     * handlers built with different scopes or state flows share nothing through it.
     */
    public operator fun invoke(
        consumer: (KYCAction) -> Unit,
        scope: CoroutineScope,
        localViewStateFlow: MutableStateFlow<ViewState<KYCPageViewData, Unit>>,
        localKycData: KycDomainData
    ): KYCActionHandler {
        return DefaultKYCActionHandler(
            consumer = consumer,
            scope = scope,
            domainActions = domainActions,
            googlePlacesDomainActions = googlePlacesDomainActions,
            bottomSheetViewDataProvider = bottomSheetViewDataProvider,
            localViewStateFlow = localViewStateFlow,
            localKycData = localKycData,
            nameViewDataProvider = nameViewDataProvider,
            dobViewDataProvider = dobViewDataProvider,
            phoneNumberViewDataProvider = phoneNumberViewDataProvider,
            addressViewDataProvider = addressViewDataProvider,
            ssnViewDataProvider = ssnViewDataProvider,
            analyticsActions = analyticsActions,
        )
    }
}
