/*
 * Binds the generic interactor action handler to ID upload actions and inputs.
 */
package com.welbezo.shared.idupload

import com.welbezo.shared.core.InteractorActionHandler

interface IdUploadActionHandler:
    InteractorActionHandler<IdUploadClientAction, IdUploadClientInput>
