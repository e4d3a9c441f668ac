package com.welbezo.shared.kyc.provider

import com.welbezo.shared.featureconfig.domain.model.KYCPageTitleDomainConfig
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.kyc.model.isEmpty
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData

/**
 * Provider interface for creating and updating unified KYC view data.
 * Responsible for transforming domain/handler state into UI state.
 */
interface KYCUnifiedViewDataProvider {

    /**
     * Creates the initial view data based on the current KYC form data.
     *
     * @param data The current KYC domain state.
     * @param terms List of terms and conditions to display.
     * @param showExpandedAddress Whether to show the expanded address fields.
     *   Defaults to true if the address is not empty.
     * @return The view data for the KYC input form.
     */
    fun create(
        data: KycDomainData,
        terms: List<TermsAndConditionsViewData>,
        showExpandedAddress: Boolean = !data.address.isEmpty
    ): KYCUnifiedViewData

    /**
     * Updates the view data based on a new domain state.
     *
     * @param viewData The current view data.
     * @param kycData The updated domain data.
     * @return The updated view data.
     */
    fun update(viewData: KYCUnifiedViewData, kycData: KycDomainData): KYCUnifiedViewData

    /**
     * Updates the view data based on a user action.
     *
     * @param currentData The current view data.
     * @param input The action that occurred.
     * @param focusedFields Fields the user has focused, used to show the appropriate validation state.
     * @param unifiedPageConfig The unified page config.
     * @param dobSplitFieldsEnabled Whether split date of birth fields are enabled.
     * @return The updated view data.
     */
    fun update(
        currentData: KYCUnifiedViewData,
        input: KYCUnifiedInputAction,
        focusedFields: Set<KYCFields> = emptySet(),
        unifiedPageConfig: KYCPageTitleDomainConfig,
        dobSplitFieldsEnabled: Boolean,
    ): KYCUnifiedViewData

    /**
     * Updates the promotions in the view data.
     *
     * @param viewData The current view data.
     * @return The updated view data.
     */
    fun updatePromotions(viewData: KYCUnifiedViewData): KYCUnifiedViewData
}
