/*
 * Groups a badge's icon, description and text colour as three required strings.
 */
package com.welbezo.shared.wallet.domain.model

data class DomainBadgeInfo(
    val icon: String,
    val description: String,
    val textColor: String
)
