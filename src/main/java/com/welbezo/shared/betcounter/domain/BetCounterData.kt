/*
 * One bet counter message paired with the event id it belongs to.
 */
package com.welbezo.shared.betcounter.domain

data class BetCounterData(
    val eventId: String,
    val message: String,
)
