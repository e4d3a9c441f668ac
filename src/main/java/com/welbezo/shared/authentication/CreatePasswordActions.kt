/*
 * Outcomes the create-password handler emits; Result carries the login result whether it succeeded
 * or failed.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.model.LoginResult

sealed class CreatePasswordActions {
    data object NoAction: CreatePasswordActions()
    data object Close: CreatePasswordActions()
    data object GoBack: CreatePasswordActions()
    data class Result(val result: LoginResult): CreatePasswordActions()
}
