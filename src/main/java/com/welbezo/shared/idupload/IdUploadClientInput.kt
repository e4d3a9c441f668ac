package com.welbezo.shared.idupload

import kotlinx.serialization.Serializable

/**
 * All inputs from ID upload view that are handled by ID upload view interactor (client side logic)
 */
@Serializable
sealed class IdUploadClientInput {
    @Serializable
    data object CloseClicked : IdUploadClientInput()
    @Serializable
    data object Next : IdUploadClientInput()
}
