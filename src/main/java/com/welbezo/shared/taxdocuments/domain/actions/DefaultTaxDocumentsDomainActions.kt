package com.welbezo.shared.taxdocuments.domain.actions

/**
 * Default implementation of [TaxDocumentsDomainActions].
 */
class DefaultTaxDocumentsDomainActions : TaxDocumentsDomainActions {
}
