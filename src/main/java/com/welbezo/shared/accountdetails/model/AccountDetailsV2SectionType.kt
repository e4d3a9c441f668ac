/*
 * Lists three section kinds, each carrying its human-readable title string.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
enum class AccountDetailsV2SectionType(val title: String) {
    REWARDS("Rewards"),
    OFFERS("Offers"),
    RG("Responsible gaming")
}
