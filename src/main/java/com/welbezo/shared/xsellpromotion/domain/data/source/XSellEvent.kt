/*
 * Module-internal pair of an event type and its payload, both plain strings.
 */
package com.welbezo.shared.xsellpromotion.domain.data.source

internal data class XSellEvent(
    val payload: String,
    val type: String
)
