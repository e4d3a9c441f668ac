/*
 * Outcome of a terms-update check: either no action, or a prompt that carries the pending terms
 * and a responsible-gaming modal flag.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.kyc.domain.data.source.PendingTermsData

sealed class TermsUpdatesResult {
    object NoAction : TermsUpdatesResult()
    data class ShowTermsPrompt(
        val termsData: PendingTermsData.TermsData,
        val showResponsibleGamingModal: Boolean
    ): TermsUpdatesResult()
}
