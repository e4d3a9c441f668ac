/*
 * Turns one CMS layout entry into a list-style casino shelf, or null. invoke looks up named
 * attributes in data.attributes, checks that the component style is one of four list tile types,
 * decodes the metadata and games JSON with the lenient json parser, removes duplicate games and
 * maps them to ids and tile details. Any exception thrown along the way is caught by runCatching,
 * logged at s level with the full input, and turned into null; a built shelf is logged at d level.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.data.model.WidgetDataItem
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.MetadataStyle
import com.welbezo.shared.models.domain.casino.TileDetailsDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.serialization.json.Json

public class DefaultCreateListWidgetSourceDataUseCase(
    private val logbook: Logbook
) : CreateListWidgetSourceDataUseCase {

    public override operator fun invoke(
        data: CasinoLayoutData
    ): CasinoLayoutTemplateSourceItem.CasinoShelf? {
        return runCatching {
            // The title is optional: every double quote is removed, so a stored value of Top Games
            // wrapped in quotes becomes Top Games, and a missing or blank value becomes null.
            val title: String? = data.attributes.firstOrNull { it.name == TITLE_KEY }
                ?.value
                ?.replace("\"", "")
                ?.takeIf { it.isNotBlank() }

            // Unlike the title, a missing componentStyle is fatal; the thrown exception ends up as
            // a logged null result.
            val tileTypeString: String = data.attributes.firstOrNull { it.name == COMPONENT_STYLE_KEY }
                ?.value
                ?.replace("\"", "")
                ?: throw IllegalArgumentException("Missing or unknown tileType")

            val tileType: TileTypeDomainData? =
                TileTypeDomainData.from(tileTypeString)

            val validTypes = setOf(
                TileTypeDomainData.LIST_ARCADE,
                TileTypeDomainData.LIST_BACKGROUND,
                TileTypeDomainData.LIST_STANDARD,
                TileTypeDomainData.LIST_KEYART
            )

            // A null result from TileTypeDomainData.from is not in the set, so require also
            // rejects it with IllegalArgumentException.
            require(tileType in validTypes) {
                "List only supports the following tile types: $validTypes "
            }

            // The require above has already excluded null; this check lets the compiler treat
            // tileType as non-null when building the shelf.
            if (tileType == null) {
                throw IllegalArgumentException("Missing or unknown tileType")
            }

            // Metadata is optional and defaults to an empty list, but a value that is present and
            // fails to decode throws, so the whole shelf becomes null.
            val metadataStyle: List<MetadataStyle> = data.attributes.firstOrNull { it.name == METADATA_STYLE_KEY }
                ?.let { json.decodeFromString<List<MetadataStyle>>(it.value) }
                ?: emptyList()

            // The value must be a JSON array; ignoreUnknownKeys lets its objects carry fields that
            // ListWidgetDataItem does not declare.
            val games: Iterable<WidgetDataItem.ListWidgetDataItem> = data.attributes.firstOrNull { it.name == GAMES_KEY }
                ?.let {
                    json.decodeFromString<List<WidgetDataItem.ListWidgetDataItem>>(it.value)
                } ?: throw IllegalStateException("Missing key games")

            // Keeps the first item for each full id, before the '|' trimming, so ids a|1 and a|2
            // both survive and both become a.
            val uniqueGames = games.distinctBy { it.id }

            // An empty games array is treated as a failure, not as an empty shelf.
            if (uniqueGames.isEmpty()) {
                throw IllegalStateException("CMS List Widget does not contain any games")
            }

            // Only the part of a game id before the first '|' is used
            CasinoLayoutTemplateSourceItem.CasinoShelf(
                title = title,
                gameIds = uniqueGames.map { it.id.split("|").firstOrNull() ?: it.id },
                tileType = tileType,
                containerType = ContainerTypeDomainData.LIST,
                tileDetailsList = uniqueGames.map {
                    // Both this list and gameIds map uniqueGames in the same order with the same
                    // trimming, so tile details and ids line up by index.
                    TileDetailsDomainData.ListTileDetailDomainData(
                        title = it.title,
                        tileId = it.id.split("|").firstOrNull() ?: it.id,
                        backgroundImageUrl = it.background
                    )
                },
                metadata = metadataStyle,
            ).also { shelf ->
                logbook.d { describeShelf(shelf) }
            }
        }.onFailure { error ->
            logbook.s { describeLayoutData(data) }

            logbook.s { describeError(error) }
        }.getOrNull()
    }

    companion object {
        private const val TITLE_KEY: String = "title"
        private const val COMPONENT_STYLE_KEY: String = "componentStyle"
        private const val METADATA_STYLE_KEY: String = "metadataStyle"
        private const val GAMES_KEY: String = "games"

        private fun describeError(error: Throwable): String {
            return "Failed to parse 'casino/ListWidget' JSON. exception: ${error.stackTraceToString()}"
        }

        private fun describeLayoutData(data: CasinoLayoutData): String {
            return "Failed to parse 'casino/ListWidget' JSON. data: $data"
        }

        private fun describeShelf(shelf: CasinoLayoutTemplateSourceItem.CasinoShelf): String {
            return "CasinoLayoutTemplateSourceItem.CasinoShelf: $shelf"
        }
    }

    /**
     * This property is initialised when the use case is constructed, so it is ready before invoke
     * runs even though it is declared below it.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

}
