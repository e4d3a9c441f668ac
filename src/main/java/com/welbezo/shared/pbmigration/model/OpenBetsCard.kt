/*
 * A titled open-bets card, with the bet count stored as text.
 */
package com.welbezo.shared.pbmigration.model

data class OpenBetsCard(
    val title: String,
    val betCount: String,
    val label: String,
)
