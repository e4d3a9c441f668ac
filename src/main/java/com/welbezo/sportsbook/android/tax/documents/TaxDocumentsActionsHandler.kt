/*
 * Routes each tax-documents screen action to one of the two caller-supplied callbacks: closing the
 * screen runs onBack, going to customer support runs onContactSupport.
 */
package com.welbezo.sportsbook.android.tax.documents

import com.welbezo.shared.taxdocuments.TaxDocumentsScreenActions

class TaxDocumentsActionsHandler(
    private val onBack: () -> Unit,
    private val onContactSupport: () -> Unit
) {
    fun handle(action: TaxDocumentsScreenActions) {
        when (action) {
            TaxDocumentsScreenActions.CloseScreen -> onBack.invoke()
            TaxDocumentsScreenActions.GoToCustomerSupport -> onContactSupport.invoke()
        }
    }
}
