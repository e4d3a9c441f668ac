/*
 * Pairs a token string with a kotlin.time Duration.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlin.time.Duration

data class UpdateTokenSourceData(
    val token: String,
    val duration: Duration
)
