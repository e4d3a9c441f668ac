/*
 * Pairs an id string with a value string as one immutable step.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

data class PerformanceStep(
    val id: String,
    val value: String,
)
