/*
 * Builds a horizontally scrolling tray shelf from a CasinoLayoutData's named attributes, returning
 * null if any step throws. It reads the title, displayType, content, metadataStyle, limit and
 * games attributes and strips double quotes from the plain string values. The metadataStyle and
 * games values are JSON arrays, decoded with a Json that ignores unknown keys. Games are
 * de-duplicated by id, cut to the limit, and each id is cut at its first "|". Any exception that
 * escapes these steps is logged together with the input data and its stack trace.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.data.model.WidgetDataItem
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.casino.ContainerSource
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.MetadataStyle
import com.welbezo.shared.models.domain.casino.TileDetailsDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class DefaultCreateTrayWidgetSourceDataUseCase(private val logbook: Logbook) :
    CreateTrayWidgetSourceDataUseCase {

    /**
     * Extra fields in the metadataStyle or games JSON are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    companion object {
        private const val TITLE_KEY = "title"
        private const val DISPLAY_TYPE_KEY = "displayType"
        private const val LIMIT_KEY = "limit"
        private const val GAMES_KEY = "games"
        private const val CONTENT_KEY = "content"
        private const val METADATA_STYLE_KEY = "metadataStyle"

        private fun shelfDescription(shelf: CasinoLayoutTemplateSourceItem.CasinoShelf) =
            "CasinoLayoutTemplateSourceItem.CasinoShelf: $shelf"

        private fun parseFailureDataMessage(data: CasinoLayoutData) =
            "Failed to parse 'casino/TrayWidget' JSON. data: $data"

        private fun parseFailureMessage(e: Throwable) =
            "Failed to parse 'casino/TrayWidget' JSON. exception: ${e.stackTraceToString()}"

    }

    override operator fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.CasinoShelf? =
        runCatching {
            // Quotes are removed and a blank result becomes null, so a value of "\"\"" leaves the
            // shelf without a title.
            val title = data.attributes.firstOrNull { it.name == TITLE_KEY }?.value?.replace("\"", "")?.ifBlank { null }
            val displayType = data.attributes.firstOrNull { it.name == DISPLAY_TYPE_KEY }
                ?.let {
                    it.value.replace("\"", "")
                }

            // A missing displayType throws IllegalArgumentException, which runCatching turns into
            // a null result.
            requireNotNull(displayType) {
                "Missing or unknown $DISPLAY_TYPE_KEY"
            }

            val tileType = TileTypeDomainData.from(displayType)

            val supportedTileTypes = setOf(TileTypeDomainData.SMALL, TileTypeDomainData.MEDIUM, TileTypeDomainData.SMALL_MEDIUM, TileTypeDomainData.LARGE, TileTypeDomainData.XLARGE)
            // Any other tile type fails here, and so does a null from TileTypeDomainData.from,
            // because null is never in this set.
            require(tileType in supportedTileTypes) {
                "Tray only supports the following tile types: $supportedTileTypes "
            }

            requireNotNull(tileType) {
                "Missing or unknown $DISPLAY_TYPE_KEY"
            }

            val content = data.attributes.firstOrNull { it.name == CONTENT_KEY }?.value?.replace("\"", "")
            // A missing content attribute passes an empty string to ContainerSource.from.
            val containerSource = ContainerSource.from(content.orEmpty())

            val metadataStyle = data.attributes.firstOrNull { it.name == METADATA_STYLE_KEY }?.value?.let {
                json.decodeFromString(ListSerializer(MetadataStyle.serializer()), it)
            }.orEmpty()

            // A non-numeric limit becomes null, so no limit is applied.
            val limit = data.attributes.firstOrNull { it.name == LIMIT_KEY }?.value?.toIntOrNull()

            val list = data.attributes.firstOrNull { it.name == GAMES_KEY }?.let {
                // Malformed games JSON gives an empty list instead of an error; only a missing
                // games attribute throws.
                try {
                    json.decodeFromString(
                        ListSerializer(WidgetDataItem.TrayWidgetDataItem.serializer()),
                        it.value
                    ).distinctBy { item -> item.id }
                } catch (e: Exception) {
                    emptyList()
                }
            } ?: error("Missing key $GAMES_KEY")

            // An empty list is rejected only for a REMOTE source, so other sources can produce a
            // shelf with no tiles.
            if (list.isEmpty() && containerSource == ContainerSource.REMOTE) {
                error("CMS Manually Curated Tray Widget does not contain any games")
            }

            // With limit 3 and 5 distinct games, the first 3 are kept. A negative limit makes take
            // throw, which turns the result into null.
            val adjustedLimit = limit ?: list.size
            val trimmedList = list.take(adjustedLimit)

            // Each id keeps only the text before its first "|", so "abc|x" becomes "abc" and an id
            // without "|" stays whole. Game ids and tile ids therefore match.
            CasinoLayoutTemplateSourceItem.CasinoShelf(
                title = title,
                gameIds = trimmedList.map { item -> item.id.split("|").first() },
                containerType = ContainerTypeDomainData.HORIZONTAL_SCROLL,
                tileType = tileType,
                tileDetailsList = trimmedList.map { item ->
                    TileDetailsDomainData.TrayTileDetailDomainData(
                        title = item.title,
                        description = item.description.ifBlank { null },
                        tileId = item.id.split("|").first(),
                        backgroundImageUrl = item.background,
                        tileColorHex = item.tileColorHex
                    )
                },
                containerSource = containerSource,
                metadata = metadataStyle
            ).also { shelf ->
                logbook.d { shelfDescription(shelf) }
            }

        }.getOrElse { e ->
            logbook.s { parseFailureDataMessage(data) }
            // The caller sees only null, so these two logs are the only record of why parsing
            // failed.
            logbook.s { parseFailureMessage(e) }
            null
        }
}
