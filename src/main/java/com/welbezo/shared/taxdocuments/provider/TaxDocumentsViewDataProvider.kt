/*
 * Contract for the tax documents screen's view data: invoke gives the normal state and
 * invokeErrorView the error state.
 */
package com.welbezo.shared.taxdocuments.provider

import com.welbezo.shared.taxdocuments.model.TaxDocumentsErrorViewData
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData

interface TaxDocumentsViewDataProvider {
    operator fun invoke(): TaxDocumentsViewData

    fun invokeErrorView(): TaxDocumentsErrorViewData
}
