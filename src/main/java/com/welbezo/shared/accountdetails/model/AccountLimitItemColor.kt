/*
 * Serializable enum giving one of three colours for account limit items.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountLimitItemColor {
    GREEN,
    AMBER,
    RED,
}
