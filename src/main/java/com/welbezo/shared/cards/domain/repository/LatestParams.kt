/*
 * Returns the receiver map itself, with no copying or filtering applied.
 */
package com.welbezo.shared.cards.domain.repository

internal fun Map<String, String>.latestParams() = this
