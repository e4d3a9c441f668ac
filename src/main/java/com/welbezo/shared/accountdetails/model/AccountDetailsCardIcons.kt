/*
 * Serializable enum of account details card icons, holding the single value PERSON.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
public enum class AccountDetailsCardIcons {
    PERSON
}
