/*
 * Screen interactor contract fixed to this screen's view data, error data and output action types,
 * implemented by DefaultTaxDocumentsInteractor.
 */
package com.welbezo.shared.taxdocuments

import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.taxdocuments.model.TaxDocumentsErrorViewData
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData

interface TaxDocumentsInteractor :
    ScreenInteractor<
        TaxDocumentsViewData,
        TaxDocumentsErrorViewData,
        TaxDocumentsScreenActions>
