/*
 * Separator kinds between table rows; each Divider or Spacer carries its own space value.
 */
package com.welbezo.shared.cards.models

sealed class TableSeparator {
    abstract val space: Double

    data class Divider(
        override val space: Double,
    ) : TableSeparator()

    data class Spacer(
        override val space: Double,
    ) : TableSeparator()
}
