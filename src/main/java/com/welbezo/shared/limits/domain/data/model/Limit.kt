package com.welbezo.shared.limits.domain.data.model

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Amounts are kept as strings, and remaining and pendingAmount default to empty. Dates use
 * ISO-8601 and stay null when absent. A null confirmationDate makes isReadyToConfirm false even
 * with hasPending.
 */
@Serializable
data class Limit(
    val type: LimitType,
    val value: String,
    val remaining: String = "",
    val hasPending: Boolean = false,
    val pendingAmount: String = "",
    @Serializable(with = InstantIso8601Serializer::class)
    val modifiedDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val effectiveDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val confirmationDate: Instant? = null,
)

/**
 * True when a pending change exists and its confirmation date is at or before [compareDate]
 * (the current time by default).
 */
fun Limit.isReadyToConfirm(compareDate: Instant = Clock.System.now()): Boolean =
    hasPending && confirmationDate?.let { it <= compareDate } == true
