/*
 * Identifies a card pack by its id and its selections; key joins the selections with underscores.
 */
package com.welbezo.shared.cards.domain.data.source

data class CardPackReference(
    val selections: List<String>,
    val cardPackId: String,
    val isTabRefreshable: Boolean
) {

    /**
     * Example: selections [a, b, c] give the key a_b_c.
     */
    val key: String get() = selections.joinToString(separator = DEFAULT_CARD_PACK_KEY_DELIMITER)

    companion object {
        const val DEFAULT_CARD_PACK_KEY_DELIMITER = "_"
    }
}
