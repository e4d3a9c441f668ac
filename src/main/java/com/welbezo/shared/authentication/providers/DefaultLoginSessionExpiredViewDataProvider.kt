/*
 * Builds the fixed expired-login modal: an empty title, a short description and one active button
 * with id back_to_login_id, wrapped as LoginSessionExpired.Expired. It takes no input, so every
 * call returns the same texts.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.model.login.LoginSessionExpired
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData

class DefaultLoginSessionExpiredViewDataProvider(
): LoginSessionExpiredViewDataProvider {

    override fun invoke(): LoginSessionExpired {

        // Button
        val buttonViewData = ButtonViewData(
            id = "back_to_login_id",
            primary = "Back to Log in",
            isActive = true
        )

        // Modal
        val modalViewData = ModalViewData(
            title = "",
            button = buttonViewData,
            description = "Login attempt has expired"
        )

        return LoginSessionExpired.Expired(modalViewData)
    }
}
