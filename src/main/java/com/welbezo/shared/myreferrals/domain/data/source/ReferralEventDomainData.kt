package com.welbezo.shared.myreferrals.domain.data.source

import kotlinx.datetime.p

/**
 * completedTime defaults to null and is not tied to the completed flag.
 */
data class ReferralEventDomainData(
    val type: String = "",
    val completed: Boolean = false,
    val completedTime: p? = null,
    val name: String = ""
)
