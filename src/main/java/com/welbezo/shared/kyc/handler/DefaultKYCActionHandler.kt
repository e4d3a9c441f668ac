/*
 * Runs a multi-page identity (KYC) form that goes from name to date of birth, phone, address and
 * then SSN. Each user input action is turned into new page view data written to a shared
 * MutableStateFlow, or into a one-shot KYCAction passed to the consumer. The current page is
 * always read back from the flow's Loaded value, and the page providers rebuild it from
 * localKycData, the focused field id and the list of changed field ids. Next and Back reset that
 * per-page state before choosing the neighbouring page. One Job slot holds the pending address
 * lookup, and it is cancelled before a new lookup starts and on navigation or clear.
 */
package com.welbezo.shared.kyc.handler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.googleplaces.domain.actions.GooglePlacesDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.toAnalyticsStr
import com.welbezo.shared.kyc.domain.model.toKYCField
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.provider.KYCAddressViewDataProvider
import com.welbezo.shared.kyc.provider.KYCBottomSheetViewDataProvider
import com.welbezo.shared.kyc.provider.KYCDobViewDataProvider
import com.welbezo.shared.kyc.provider.KYCNameViewDataProvider
import com.welbezo.shared.kyc.provider.KYCPhoneNumberViewDataProvider
import com.welbezo.shared.kyc.provider.KYCSSNViewDataProvider
import com.welbezo.shared.kyc.utils.launchAddressAutocompleteJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * localKycData is a var because the handler replaces it with new copies; it never edits the data
 * in place. The flow is both the source of the current page and the place where every rebuilt page
 * is published.
 */
class DefaultKYCActionHandler(
    override val consumer: (KYCAction) -> Unit,
    private val scope: CoroutineScope,
    val domainActions: KycDomainActions,
    val googlePlacesDomainActions: GooglePlacesDomainActions,
    val bottomSheetViewDataProvider: KYCBottomSheetViewDataProvider,
    val localViewStateFlow: MutableStateFlow<ViewState<KYCPageViewData, Unit>>,
    var localKycData: KycDomainData,
    val nameViewDataProvider: KYCNameViewDataProvider,
    val dobViewDataProvider: KYCDobViewDataProvider,
    val phoneNumberViewDataProvider: KYCPhoneNumberViewDataProvider,
    val addressViewDataProvider: KYCAddressViewDataProvider,
    val ssnViewDataProvider: KYCSSNViewDataProvider,
    private val analyticsActions: AnalyticsActions,
) : KYCActionHandler {
    /**
     * Holds the ids of fields typed into on the current page, plus the marker
     * "kyc_address_show_all_fields". Each id is added only once because of the contains checks.
     * Only the name and address providers receive this list, and it is emptied by Next, Back and
     * ClearKYCData.
     */
    private val changedFields = mutableListOf<String>()
    private var focusedField: String? = null
    /**
     * Holds either an address autocomplete job or a place-details job. They share this one slot,
     * so starting either kind cancels whichever is pending.
     */
    private var job: Job? = null

    /**
     * Rebuilds the page already on screen from the current handler state and publishes it. It
     * returns null without touching the flow when the flow is not Loaded. The address page is
     * rebuilt with its existing searchResults, so typing elsewhere keeps the dropdown as it was.
     */
    private fun refreshViewData(): KYCPageViewData? {
        val currentPageViewData = (localViewStateFlow.value as? ViewState.Loaded)?.viewData
        val newViewData = when (currentPageViewData) {
            is KYCPageViewData.KYCNameViewData -> nameViewDataProvider.invoke(localKycData, focusedField, changedFields)
            is KYCPageViewData.KYCDobViewData -> dobViewDataProvider.invoke(localKycData, focusedField)
            is KYCPageViewData.KYCPhoneNumberViewData -> phoneNumberViewDataProvider.invoke(localKycData, focusedField)
            is KYCPageViewData.KYCAddressViewData -> addressViewDataProvider.invoke(
                changedFields,
                localKycData,
                focusedField,
                currentPageViewData.searchResults,
            )
            is KYCPageViewData.KYCSSNViewData -> ssnViewDataProvider.invoke(localKycData)
            // This branch is reached when the flow is not in the Loaded state, because the safe
            // cast then yields null.
            null -> null
        }
        if (newViewData != null) {
            localViewStateFlow.value = newViewData.toLoadedViewState()
        }
        return newViewData
    }

    override fun handleAction(input: KYCInputAction) {
        when (input) {
            is KYCInputAction.TextChanged -> {
                // Marks the field as edited before the providers run, so the name and address
                // pages can treat it as touched.
                if (!changedFields.contains(input.id)) {
                    changedFields.add(input.id)
                }
                // The domain layer produces the new data, and it must be stored before
                // refreshViewData so the rebuilt page shows the new text.
                localKycData = domainActions.fieldTextChanged(
                    localKycData,
                    input.id,
                    input.text,
                )
                // The refreshed page is reused to decide whether this keystroke belongs to the
                // address page.
                val currentPageViewData = refreshViewData()
                // Only the two address-line-1 field ids trigger an autocomplete lookup; other
                // address fields just refresh the page.
                if (currentPageViewData is KYCPageViewData.KYCAddressViewData &&
                    listOf(KYCFields.ADDRESS_LINE_1.id, KYCFields.ADDRESS_LINE_1_SINGLE.id).contains(input.id)
                ) {
                    // Each keystroke cancels the previous lookup. This way results for older text
                    // cannot arrive later and overwrite those for newer text.
                    job?.cancel()
                    // When results arrive, the callback rebuilds the address page from
                    // localKycData, changedFields and focusedField as they are at that moment, not
                    // as they were when the lookup started.
                    job = launchAddressAutocompleteJob(
                        scope,
                        input.text,
                        googlePlacesDomainActions,
                        { results ->
                            localViewStateFlow.value =
                                addressViewDataProvider.invoke(changedFields, localKycData, focusedField, results)
                                    .toLoadedViewState()
                        },
                    )
                }
            }
            is KYCInputAction.FieldFocused -> {
                // The focus is stored first, because every provider below reads focusedField. The
                // name provider receives input.id, which is the same value.
                focusedField = input.id
                // The focus event is tracked only when the id maps to a known field with an
                // analytics string; a null id or an unknown id is skipped.
                input.id?.toKYCField()?.toAnalyticsStr()?.let {
                    analyticsActions.track(AnalyticEvents.KYC.KycFieldFocused.create(it))
                }
                // Here the address provider is called without a search-results argument, unlike in
                // refreshViewData. On the SSN page, or when the flow is not Loaded, nothing is
                // published.
                val newViewData = when ((localViewStateFlow.value as? ViewState.Loaded)?.viewData) {
                    is KYCPageViewData.KYCNameViewData -> nameViewDataProvider.invoke(localKycData, input.id, changedFields)
                    is KYCPageViewData.KYCDobViewData -> dobViewDataProvider.invoke(localKycData, focusedField)
                    is KYCPageViewData.KYCPhoneNumberViewData -> phoneNumberViewDataProvider.invoke(localKycData, focusedField)
                    is KYCPageViewData.KYCAddressViewData -> addressViewDataProvider.invoke(changedFields, localKycData, focusedField)
                    else -> null
                }
                if (newViewData != null) {
                    localViewStateFlow.value = newViewData.toLoadedViewState()
                }
            }
            is KYCInputAction.NextClicked -> {
                // Per-page state is cleared before the next page is built. As a result, that page
                // starts with no focused field and an empty changed-field list.
                job?.cancel()
                changedFields.clear()
                focusedField = null
                val newViewData: KYCPageViewData?
                val currentPageViewData = (localViewStateFlow.value as? ViewState.Loaded)?.viewData
                // Moves one step forward. For example, the phone page leads to the address page.
                when (currentPageViewData) {
                    is KYCPageViewData.KYCNameViewData -> {
                        newViewData = dobViewDataProvider.invoke(localKycData, focusedField)
                    }
                    is KYCPageViewData.KYCDobViewData -> {
                        newViewData = phoneNumberViewDataProvider.invoke(localKycData, focusedField)
                    }
                    is KYCPageViewData.KYCPhoneNumberViewData -> {
                        newViewData = addressViewDataProvider.invoke(changedFields, localKycData, focusedField)
                    }
                    is KYCPageViewData.KYCAddressViewData -> {
                        newViewData = ssnViewDataProvider.invoke(localKycData)
                    }
                    is KYCPageViewData.KYCSSNViewData -> {
                        // SSN is the last page, so instead of building a new page the handler asks
                        // the consumer to open the review screen.
                        newViewData = null
                        emitAction(KYCAction.GoToKYCReview)
                    }
                    else -> {
                        newViewData = null
                    }
                }
                // The data is cached on every Next, even when no page is loaded.
                domainActions.cacheKycDomainData(localKycData)
                // The flow is read here before it is updated below. This means the completion
                // event is recorded for the page being left, and moving the update above this
                // block would track the wrong page.
                when (val trackedPageViewData = (localViewStateFlow.value as? ViewState.Loaded)?.viewData) {
                    is KYCPageViewData.KYCAddressViewData -> domainActions.trackKycAddress(trackedPageViewData.isLegacyUI)
                    is KYCPageViewData.KYCDobViewData -> domainActions.trackKycDob()
                    is KYCPageViewData.KYCNameViewData -> domainActions.trackKycLegalName()
                    is KYCPageViewData.KYCPhoneNumberViewData -> domainActions.trackKycPhoneNumber()
                    is KYCPageViewData.KYCSSNViewData -> domainActions.trackSsn()
                    null -> {}
                }
                if (newViewData != null) {
                    localViewStateFlow.value = newViewData.toLoadedViewState()
                }
            }

            is KYCInputAction.BackPressed -> {
                // Same reset as Next: any lookup is cancelled and the new page starts with no
                // focus and no changed fields.
                job?.cancel()
                changedFields.clear()
                focusedField = null
                // This stays null when the flow is not Loaded, in which case no back event is
                // tracked.
                var analyticsPage: String? = null
                val newViewData: KYCPageViewData?
                val currentPageViewData = (localViewStateFlow.value as? ViewState.Loaded)?.viewData
                when (currentPageViewData) {
                    is KYCPageViewData.KYCNameViewData -> {
                        // Name is the first page, so Back shows the steps bottom sheet instead of
                        // leaving it.
                        analyticsPage = "name"
                        newViewData = null
                        emitAction(
                            KYCAction.ShowBottomSheet(
                                bottomSheetViewDataProvider.createStepsBottomSheet(),
                            ),
                        )
                    }
                    is KYCPageViewData.KYCDobViewData -> {
                        analyticsPage = "dob"
                        newViewData = nameViewDataProvider.invoke(localKycData, focusedField, changedFields)
                    }
                    is KYCPageViewData.KYCPhoneNumberViewData -> {
                        analyticsPage = "phone"
                        newViewData = dobViewDataProvider.invoke(localKycData, focusedField)
                    }
                    is KYCPageViewData.KYCAddressViewData -> {
                        analyticsPage = "address"
                        newViewData = phoneNumberViewDataProvider.invoke(localKycData, focusedField)
                    }
                    is KYCPageViewData.KYCSSNViewData -> {
                        analyticsPage = "ssn"
                        newViewData = addressViewDataProvider.invoke(changedFields, localKycData, focusedField)
                    }
                    else -> {
                        newViewData = null
                    }
                }
                // For example, leaving the dob page tracks "back", "kyc_dob_form" and "tap".
                analyticsPage?.let {
                    analyticsActions.track(
                        AnalyticEvents.Global.NavigateButtonTapped.create(
                            "back",
                            "kyc_${it}_form",
                            "tap",
                        ),
                    )
                }
                if (newViewData != null) {
                    localViewStateFlow.value = newViewData.toLoadedViewState()
                }
            }

            is KYCInputAction.ManualAddressEntryClicked -> {
                analyticsActions.track(AnalyticEvents.KYC.KycAddressEntryTapped.create("manual"))

                // This marker is stored alongside real field ids and tells the address provider to
                // show every address field. It lasts until changedFields is next cleared.
                if (!changedFields.contains("kyc_address_show_all_fields")) {
                    changedFields.add("kyc_address_show_all_fields")
                }
                val newViewData = addressViewDataProvider.invoke(changedFields, localKycData, focusedField)
                // The address page is published whatever page the flow currently holds.
                localViewStateFlow.value = newViewData.toLoadedViewState()
            }

            is KYCInputAction.GoToSportsbookClicked -> {
                emitAction(
                    KYCAction.ShowBottomSheet(
                        bottomSheetViewDataProvider.createStepsBottomSheet(),
                    ),
                )
            }
            is KYCInputAction.FinishLaterClicked -> {
                (localViewStateFlow.value as? ViewState.Loaded)?.viewData?.apply {
                    // The exit event depends on the current page. No event is tracked when the
                    // flow is not Loaded, but CloseKYC is still emitted below.
                    when (this) {
                        is KYCPageViewData.KYCSSNViewData -> domainActions.trackSsnExit()
                        is KYCPageViewData.KYCAddressViewData -> domainActions.trackKycAddressExit()
                        is KYCPageViewData.KYCDobViewData -> domainActions.trackKycDobExit()
                        is KYCPageViewData.KYCNameViewData -> domainActions.trackKycLegalNameExit()
                        is KYCPageViewData.KYCPhoneNumberViewData -> domainActions.trackKycPhoneNumberExit()
                    }
                }
                emitAction(KYCAction.CloseKYC)
            }
            is KYCInputAction.ContinueIdentityVerificationClicked -> emitAction(
                KYCAction.CloseBottomSheet,
            )

            is KYCInputAction.SearchResultClicked -> {
                analyticsActions.track(AnalyticEvents.KYC.KycAddressEntryTapped.create("dropdown"))
                // Any pending autocomplete is cancelled so its results cannot replace the view
                // after a result has been chosen.
                job?.cancel()
                job = scope.launch {
                    // If the lookup returns null, localKycData and the page stay unchanged.
                    googlePlacesDomainActions.getAddressForId(input.id)?.let { kycAddress ->
                        localKycData = localKycData.copy(
                            address = localKycData.address.copy(
                                line1 = kycAddress.addressLine1,
                                line2 = kycAddress.addressLine2,
                                city = kycAddress.city,
                                state = kycAddress.state,
                                zipCode = kycAddress.zipCode,
                            ),
                        )
                        // A chosen result switches the address page to the full-field layout, as
                        // manual entry does.
                        if (!changedFields.contains("kyc_address_show_all_fields")) {
                            changedFields.add("kyc_address_show_all_fields")
                        }
                        // Passing an empty result list closes the dropdown now that an address is
                        // filled in.
                        val newViewData =
                            addressViewDataProvider.invoke(changedFields, localKycData, focusedField, emptyList())
                        localViewStateFlow.value = newViewData.toLoadedViewState()
                    }
                }
            }

            is KYCInputAction.ReplaceData -> {
                // The incoming data replaces the handler's copy, and the page on screen is rebuilt
                // from it. If the flow is not Loaded, nothing is published.
                localKycData = input.data
                refreshViewData()
            }

            is KYCInputAction.ClearKYCData -> {
                // All handler state and the domain cache are reset, but no new view data is
                // published here.
                job?.cancel()
                changedFields.clear()
                focusedField = null
                localKycData = KycDomainData()
                domainActions.clearAllKycCacheData()
            }

            is KYCInputAction.HyperLinkClicked -> {
                // The link type's value is tracked together with the fixed context "multi_page".
                analyticsActions.track(
                    AnalyticEvents.KYC.HyperlinkTapped.create(input.type.value, "multi_page"),
                )
            }
        }
    }
}
