/*
 * Serializable display fields for a leg: status, title and subtitle, with an optional eventName.
 */
package com.welbezo.shared.domain.shareablebetslip.models

import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import kotlinx.serialization.Serializable

/**
 * MyBetsDomainStatus needs its own serializer for this class to compile with kotlinx
 * serialization.
 */
@Serializable
data class ShareableLegs(
    val status: MyBetsDomainStatus,
    val title: String,
    val subtitle: String,
    val eventName: String?,
)
