/*
 * Turns a grid widget's raw layout attributes into a casino shelf, or returns null when any of
 * them is invalid. invoke reads the title, metadata style, display type and games attributes in
 * turn, decodes the JSON ones with a lenient decoder, and maps each distinct game to a list tile
 * and a game id. A missing key, a decode error, an unsupported display type or an empty games list
 * each throws inside runCatching. The caller therefore gets either a shelf or null, and the cause
 * goes to the log.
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

class DefaultCreateGridWidgetSourceDataUseCase(
    private val logbook: Logbook,
) : CreateGridWidgetSourceDataUseCase {

    /**
     * Unknown keys in the metadata style and game JSON are ignored rather than failing the decode,
     * so extra fields in the source do not drop the whole widget.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
        }

    override operator fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.CasinoShelf? =
        runCatching {
            // Double quotes are stripped, and a title that is blank afterwards becomes null, so a
            // value of "\"\"" gives no title.
            val title = data.attributes
                .firstOrNull { it.name == TITLE_KEY }
                ?.value
                ?.replace("\"", "")
                ?.takeIf { it.isNotBlank() }

            // A missing metadataStyle attribute gives an empty list, but one that is present and
            // malformed throws and makes invoke return null.
            val metadataStyle = data.attributes
                .firstOrNull { it.name == METADATA_STYLE_KEY }
                ?.run {
                    json.decodeFromString(
                        deserializer = ListSerializer(MetadataStyle.serializer()),
                        string = value,
                    )
                } ?: emptyList()

            // A missing attribute fails with its own message; an unsupported type fails the support check
            val displayType = data.attributes.find { it.name == DISPLAY_TYPE_KEY }
                ?.value
                ?.replace("\"", "")
                ?.let { value ->
                    val containerType = ContainerTypeDomainData.from(value = value)
                    // Only these two types get a tile type below, and anything else is rejected
                    // here before the when is reached.
                    val supportedContainerTypes = setOf(
                        ContainerTypeDomainData.GRID,
                        ContainerTypeDomainData.MULTI_COLUMN,
                    )
                    require(containerType in supportedContainerTypes) {
                        "Grid only supports the following container types: $supportedContainerTypes "
                    }
                    containerType
                } ?: throw IllegalArgumentException("Missing or unknown displayType")

            val tileType = when (displayType) {
                // Grid layouts use small-medium tiles and multi-column layouts use list-standard
                // tiles.
                ContainerTypeDomainData.GRID -> TileTypeDomainData.SMALL_MEDIUM
                ContainerTypeDomainData.MULTI_COLUMN -> TileTypeDomainData.LIST_STANDARD
                else -> throw IllegalArgumentException("Unexpected container type")
            }

            val games =
                data.attributes
                    .find { it.name == GAMES_KEY }
                    ?.value
                    ?.run {
                        // distinctBy compares the full id and keeps the first item for each, so
                        // ids "7|a" and "7|b" both stay and both give tile id "7".
                        json
                            .decodeFromString(
                                deserializer = ListSerializer(WidgetDataItem.ListWidgetDataItem.serializer()),
                                string = this,
                            )
                            .distinctBy { it.id }
                    } ?: throw IllegalStateException("Missing key $GAMES_KEY")

            // An empty list counts as a failure, so a grid with no games yields null rather than
            // an empty shelf.
            if (games.isEmpty()) {
                logbook.s {
                    "Grid has no games"
                }
                throw IllegalStateException(
                    "Grid Widget does not contain any games",
                )
            }

            // The tile id is the part of the game id before the first "|", so "42|promo" gives
            // "42", and "42" stays "42".
            val tiles = games.map { item ->
                TileDetailsDomainData.ListTileDetailDomainData(
                    title = item.title,
                    tileId = item.id.split("|").firstOrNull() ?: item.id,
                    backgroundImageUrl = item.background,
                )
            }

            // This is built from the same games list as the tiles, so gameIds[i] matches
            // tileDetailsList[i].
            val promoIdList = games.map { it.id.split("|").firstOrNull() ?: it.id }

            CasinoLayoutTemplateSourceItem.CasinoShelf(
                title = title,
                gameIds = promoIdList,
                tileType = tileType,
                containerType = displayType,
                tileDetailsList = tiles,
                metadata = metadataStyle,
                containerSource = ContainerSource.REMOTE,
            ).also {
                logbook.d {
                    "CasinoLayoutTemplateSourceItem.CasinoShelf: $it"
                }
            }
        }.onFailure { error ->
            logbook.s {
                "Failed to parse 'casino/GridWidget' JSON. data: $data"
            }
            // The input data and the stack trace are logged as two separate logbook.s entries
            // before getOrNull turns the failure into null.
            logbook.s {
                "Failed to parse 'casino/GridWidget' JSON. exception: ${error.stackTraceToString()}"
            }
        }.getOrNull()

    /**
     * These are attribute names looked up in data.attributes, and each lookup uses the first
     * attribute with a matching name.
     */
    companion object {
        private const val DISPLAY_TYPE_KEY = "displayType"
        private const val GAMES_KEY = "games"
        private const val METADATA_STYLE_KEY = "metadataStyle"
        private const val TITLE_KEY = "title"
    }
}
