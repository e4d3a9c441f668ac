/*
 * Describes one referral event; completedTime is nullable and defaults to null, separate from the
 * completed flag.
 */
package com.welbezo.shared.myreferrals.domain.data.source

import kotlinx.datetime.Instant

data class ReferralEventDomainData(
    val type: String = "",
    val completed: Boolean = false,
    val completedTime: Instant? = null,
    val name: String = ""
)
