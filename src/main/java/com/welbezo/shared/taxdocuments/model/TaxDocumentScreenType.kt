/*
 * Names the two tax document screen layouts, and each TaxDocumentsViewData subclass defaults to
 * one of them.
 */
package com.welbezo.shared.taxdocuments.model

enum class TaxDocumentScreenType {
    EMPTY_TAX_DOCUMENTS,
    STANDARD_TAX_DOCUMENTS
}
