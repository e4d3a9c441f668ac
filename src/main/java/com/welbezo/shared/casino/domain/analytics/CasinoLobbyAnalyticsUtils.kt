package com.welbezo.shared.casino.domain.analytics

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.CasinoLobby

/** Returns the number of games expected to be found for this source item */
fun CasinoLayoutTemplateSourceData.itemCount(): Int = items.sumOf { item ->
    if (item is CasinoLayoutTemplateSourceItem.CasinoShelf) {
        // Counts every listed id, duplicates included, while gameIds() removes duplicates, so the
        // two can differ.
        item.gameIds.size
    } else {
        0
    }
}

/** Returns the number of games actually found for this source item */
fun CasinoLobby.itemCount(): Int = layoutItems.sumOf { item ->
    if (item is CasinoLayoutDomainItem.GamesContainer) {
        item.games.size
    } else {
        0
    }
}

/** Returns the ids of the games expected to be found for this source item */
fun CasinoLayoutTemplateSourceData.gameIds(): Set<String> = items.flatMap { item ->
    if (item is CasinoLayoutTemplateSourceItem.CasinoShelf) {
        item.gameIds
    } else {
        emptyList()
    }
}.toSet()

/** Returns the ids of the games actually found for this source item */
fun CasinoLobby.gameIds(): Set<String> = layoutItems.flatMap { item ->
    if (item is CasinoLayoutDomainItem.GamesContainer) {
        // Compares by cmsGameId, as container logging does.
        item.games.mapNotNull { it.cmsGameId }
    } else {
        emptyList()
    }
}.toSet()

/** Returns the set difference for all the missing gameIds */
fun missingGameIds(lobby: CasinoLobby, template: CasinoLayoutTemplateSourceData): Set<String> {
    val foundGameIds = lobby.gameIds()
    val expectedGameIds = template.gameIds()

    // Ids expected but not found; extra games in the lobby are ignored. Example: expected {a, b,
    // c} and found {b, d} gives {a, c}.
    return expectedGameIds - foundGameIds
}
