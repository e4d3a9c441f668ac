/*
 * Counts the items inside a lobby display item: a container gives its item list size, and any
 * other kind gives zero.
 */
package com.welbezo.shared.casino.analytics

import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem

fun CasinoLobbyDisplayItem.itemCount(): Int {
    return if (this is CasinoLobbyDisplayItem.CasinoContainer) viewData.items.size else 0
}
