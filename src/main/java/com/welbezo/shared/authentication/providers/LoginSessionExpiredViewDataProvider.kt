/*
 * Contract that supplies the view data shown when a login session expires.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.model.login.LoginSessionExpired

interface LoginSessionExpiredViewDataProvider {
    operator fun invoke(): LoginSessionExpired
}
