/*
 * Models a login session as either expired, carrying the modal to show, or not expired.
 */
package com.welbezo.shared.authentication.model.login

import com.welbezo.shared.commonui.components.modal.ModalViewData

public sealed class LoginSessionExpired {
    public data class Expired(
        val viewData: ModalViewData,
    ) : LoginSessionExpired()

    public object NotExpired : LoginSessionExpired()
}
