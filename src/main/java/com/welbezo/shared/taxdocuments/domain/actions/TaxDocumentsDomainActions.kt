package com.welbezo.shared.taxdocuments.domain.actions

/**
 * Domain action contract for the TaxDocuments feature.
 *
 * This interface defines the contract for domain-level actions.
 */
interface TaxDocumentsDomainActions {
}
