/*
 * Result of a pending-terms lookup: either nothing to do, or terms that need acceptance.
 */
package com.welbezo.shared.kyc.domain.data.source

sealed class TermsAcceptedDomainData {
    object NoAction : TermsAcceptedDomainData()
    data class NeedsAcceptance(val pendingTerms: PendingTermsData) : TermsAcceptedDomainData()
}
