package com.welbezo.shared.idupload

/**
 * All actions from ID upload view interactor (client side logic)
 */
sealed class IdUploadClientAction {
    data object NoAction : IdUploadClientAction()
    data object Close : IdUploadClientAction()
    data class StartIdUpload(val provider: IdUploadProvider) : IdUploadClientAction()
    /**
     * The message is shown text, such as ERROR_UNAVAILABLE, not an error code.
     */
    data class ShowBanner(val message: String) : IdUploadClientAction()
}
