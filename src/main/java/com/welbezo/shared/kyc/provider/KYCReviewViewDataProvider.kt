package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData

/**
 * Provider interface for creating and updating the review page data.
 * Responsible for transforming domain state into UI state.
 */
interface KYCReviewViewDataProvider {

    /**
     * Creates the initial view data for the review page.
     *
     * @param data The current KYC domain state.
     * @param terms List of terms and conditions to display.
     * @return The view data for the review page.
     */
    fun create(data: KycDomainData, terms: List<TermsAndConditionsViewData>): KYCReviewPageViewData

    /**
     * Updates the view data based on a user action.
     *
     * @param currentData The current view data for the review page.
     * @param input The action that occurred.
     * @return The updated view data.
     */
    fun update(currentData: KYCReviewPageViewData, input: KYCReviewInputAction): KYCReviewPageViewData
}
