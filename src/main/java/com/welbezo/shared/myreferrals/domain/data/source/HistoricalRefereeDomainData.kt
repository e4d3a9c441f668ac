/*
 * Holds one past referee's display fields as strings, each defaulting to empty.
 */
package com.welbezo.shared.myreferrals.domain.data.source

data class HistoricalRefereeDomainData(
    val refereeName: String = "",
    val campaignEndDate: String = "",
    val referralStatus: String = "",
    val stepsCompleted: String = ""
)
