/*
 * Pairs a game's title, id and aggregator with optional error fields that default to null.
 */
package com.welbezo.shared.casinogameruntime.domain.model

data class GameErrorDomainData(
    val gameTitle: String,
    val gameId: String,
    val aggregator: String,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val errorTitle: String? = null,
    val raw: String? = null
)
