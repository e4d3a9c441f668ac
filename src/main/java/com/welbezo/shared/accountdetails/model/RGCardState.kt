/*
 * Lists three card states, each paired with a snake_case string kept in value.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
enum class RGCardState(val value: String) {
    ACCOUNT_EMPTY("account_empty"),
    ACCOUNT_FILLED("account_filled"),
    RG_LINK("rg_link")
}
