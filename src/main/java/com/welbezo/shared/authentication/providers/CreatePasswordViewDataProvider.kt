/*
 * Contract for turning password text, a loading flag and an optional error into create-password
 * screen data.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData

interface CreatePasswordViewDataProvider {
    operator fun invoke(
        password: String,
        loading: Boolean = false,
        error: String? = null,
    ): CreatePasswordScreenData
}
