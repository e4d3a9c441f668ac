/*
 * One serializable limit-change entry; values stay strings, timestamps are Long.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input.
 */
@Serializable
data class LimitHistoryItem(
    val activity: String,
    val limitType: String? = null,
    val actionState: String,
    val value: String,
    val previousValue: String? = null,
    val timestamp: Long,
    val creationDate: Long? = null
)
