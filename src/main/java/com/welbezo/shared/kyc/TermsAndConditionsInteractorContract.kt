/*
 * Declares the operations of the terms screen: reading and toggling KYC checkboxes, accepting
 * terms directly or through a submit button, and observing the dismiss or error events that a
 * submission produces.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData

interface TermsAndConditionsInteractorContract : ScreenInteractor<TermsAndConditionsPageViewData, Unit, Unit> {
    fun acceptLatestTerms()
    fun getKycCheckboxes(): List<TermsAndConditionsViewData>
    fun getKycCheckboxesState(): CorePublisher<List<TermsAndConditionsViewData>>
    fun toggleCheckbox(id: String)
    fun observeTermsEvents(): CorePublisher<TermsAndConditionsScreenEvents>
    fun submit(id: String)
}
