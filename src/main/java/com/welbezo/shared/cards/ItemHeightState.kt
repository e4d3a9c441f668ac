/*
 * Stores measured tile heights in a companion-object map that every instance shares. Entries are
 * keyed by the class name of the list's first tile plus the row count.
 */
package com.welbezo.shared.cards

import com.welbezo.shared.casino.model.CasinoTileViewData

internal class ItemHeightState {
    private companion object {
        private val itemHeightByRowCount = mutableMapOf<Pair<String, Int>, Int>()
    }

    private fun getKeyForItemHeight(
        items: List<CasinoTileViewData>,
        rowCount: Int
    ): Pair<String, Int> {
        // An empty list gives an empty name, so all empty lists share one entry for each row
        // count.
        return Pair(items.firstOrNull()?.let { it::class.simpleName }.orEmpty(), rowCount)
    }

    fun getItemHeight(
        items: List<CasinoTileViewData>,
        rowCount: Int
    ): Int {
        val itemHeight = itemHeightByRowCount[getKeyForItemHeight(items, rowCount)]
        // Returns 0 when no height has been stored for this key.
        return itemHeight ?: 0
    }

    fun setItemHeight(
        items: List<CasinoTileViewData>,
        rowCount: Int,
        itemHeight: Int
    ) {
        itemHeightByRowCount[getKeyForItemHeight(items, rowCount)] = itemHeight
    }
}
