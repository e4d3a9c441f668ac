/*
 * Reads the options attribute as JSON holding a gameIds string, then splits that string on commas.
 * From each piece it keeps the text before the first pipe, so "a|x,b" gives [a, b]. If the
 * attribute is missing or does not decode, the result is an empty list.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.broker.sportsbook.casino.GameIdsContainer
import com.welbezo.shared.casino.data.model.CasinoLayoutData
import kotlinx.serialization.json.Json

internal class DefaultCreateGameIdsFromStringUseCase : CreateGameIdsFromLayoutUseCase {
    override operator fun invoke(layoutData: CasinoLayoutData): List<String> {
        layoutData
            .attributes
            .firstOrNull { it.name == KEY_OPTIONS }
            ?.value
            ?.let {
                // This uses the default Json instance, so unknown keys in the options JSON make
                // decoding fail, and the result is then an empty list.
                runCatching {
                    Json.decodeFromString(GameIdsContainer.serializer(), it)
                }.getOrNull()
            }?.let {
                return it.gameIds
                    .split(",")
                    .mapNotNull {
                        // split always returns at least one element, so nothing is dropped here,
                        // and an empty gameIds string gives a single empty id.
                        it.split("|").firstOrNull()
                    }
                    .toList()
            }
        return emptyList()
    }
    companion object {
        private const val KEY_OPTIONS = "options"
    }
}
