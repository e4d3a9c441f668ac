/*
 * Wraps an interactor as a function value that forwards each selected upload input to its
 * itemSelected call.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.idupload.IdUploadClientInput
import com.welbezo.shared.idupload.IdUploadInteractor

class IdUploadItemSelector(private val idUploadInteractor: IdUploadInteractor) : (IdUploadClientInput) -> Unit {
    override fun invoke(idUploadInput: IdUploadClientInput) {
        idUploadInteractor.itemSelected(idUploadInput)
    }
}
