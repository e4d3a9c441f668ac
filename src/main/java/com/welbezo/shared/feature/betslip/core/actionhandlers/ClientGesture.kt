/*
 * Pairs a gesture's location and type as free-form strings, compared by value.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

data class ClientGesture(
    val location: String,
    val type: String,
)
