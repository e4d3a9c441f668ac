package com.welbezo.shared.taxdocuments.domain.data.source

/**
 * Data source contract for the TaxDocuments feature.
 *
 * This interface defines the contract for data access in the feature domain.
 */
interface TaxDocumentsDataSource {
}
