/*
 * Turns each input action from the UI into a call to the interactor's itemSelected, usable
 * wherever a plain callback is expected.
 */
package com.welbezo.sportsbook.android.tax.documents

import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions

class TaxDocumentsItemSelectedAdapter(private val interactor: DefaultTaxDocumentsInteractor) :
    (TaxDocumentsScreenInputActions) -> Unit {
    override operator fun invoke(action: TaxDocumentsScreenInputActions) {
        interactor.itemSelected(action)
    }
}
