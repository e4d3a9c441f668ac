/*
 * On a row tap, if the adapter has a fragment, this records the tapped document as selected and
 * then posts continueAction to the screen view model.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import android.view.View
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel.SelectDocumentAction

internal class DocumentClickListener(val adapter: DocumentAdapter, val model: DocumentModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val target = adapter.clickHandler ?: return

        target.screenViewModel.apply {
            // The document is stored before the action is posted, so observers of the action see
            // the new selection.
            documentConfig.selectedDocument = model
            liveData.value = SelectDocumentAction.continueAction
        }
    }
}
