/*
 * Plain record of one limit history entry: string fields, Long timestamps, with previousValue,
 * limitType and creationDate nullable.
 */
package com.welbezo.shared.limits.domain.data.model

data class LimitHistoryDomainItem(
    val activity: String,
    val limitType: String?,
    val actionState: String,
    val value: String,
    val previousValue: String?,
    val timestamp: Long,
    val creationDate: Long?,
)
