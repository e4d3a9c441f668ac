/*
 * Wraps a primary tab id in a data class with value-based equality.
 */
package com.welbezo.shared.cards.domain.repository

data class PrimaryTabReference(val primaryTabId: String)
