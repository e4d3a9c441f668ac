/*
 * Holds a retail location's details as serializable data: hours, company and location names,
 * ticket expiry, deposit and withdrawal limits, and coordinates.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null rather than
 * failing.
 */
@Serializable
data class RetailInformation(
    val responsibleGamingTicketCopy: String? = null,
    val operatingHours: OperatingHours? = null,
    val companyName: String? = null,
    val companyAddress: String? = null,
    val locationName: String? = null,
    val expiryPeriodInDays: Int? = null,
    val gameDayHours: Boolean? = null,
    val minDepositLimit: Double? = null,
    val maxDepositLimit: Double? = null,
    val minWithdrawLimit: Double? = null,
    val maxWithdrawLimit: Double? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isCashAtFanaticsVenueAvailable: Boolean? = null
)
