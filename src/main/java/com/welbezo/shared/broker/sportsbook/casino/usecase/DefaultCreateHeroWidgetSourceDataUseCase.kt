/*
 * Builds a hero banner shelf from a hero widget's layout attributes, or returns null on any
 * failure. invoke decodes the games list, trims it to an optional maxGames limit, and turns each
 * remaining game into a hero tile. Each tile takes its type and action from the first entry of the
 * game's flattened link list. Errors raised by error() or by decoding are caught by runCatching,
 * logged with the input data and stack trace, and turned into null.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.data.model.WidgetDataItem
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.HeroType
import com.welbezo.shared.models.domain.casino.TileDetailsDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DefaultCreateHeroWidgetSourceDataUseCase(
    private val logbook: Logbook,
) : CreateHeroWidgetSourceDataUseCase {
    private val json =
        Json {
            ignoreUnknownKeys = true
        }

    override fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.CasinoShelf? =
        runCatching {
            // Double quotes are stripped, and a title that is blank afterwards becomes null.
            val title = data.attributes
                .firstOrNull { it.name == TITLE_KEY }
                ?.value
                ?.replace("\"", "")
                ?.takeIf { it.isNotBlank() }

            // Each duplicate id keeps its first item, and a missing games attribute throws an
            // IllegalStateException through error().
            val games =
                data.attributes
                    .find { it.name == GAMES_KEY }
                    ?.value
                    ?.run {
                        json
                            .decodeFromString(
                                deserializer = ListSerializer(WidgetDataItem.HeroWidgetDataItem.serializer()),
                                string = this,
                            )
                            .distinctBy { it.id }
                    } ?: error("Missing key $GAMES_KEY")

            if (games.isEmpty()) {
                error("CMS Hero Widget does not contain any games")
            }

            // Falls back to every game when the attribute is absent or not an integer. The value
            // is not quote-stripped, so "\"3\"" fails toIntOrNull and all games are used, while
            // "3" with five games keeps three.
            val maxGames =
                data.attributes
                    .find { it.name == MAX_GAMES }
                    ?.run {
                        value.toIntOrNull() ?: games.size
                    } ?: games.size

            // take returns the whole list when maxGames is larger than its size and throws on a
            // negative count, which runCatching turns into null.
            val tiles = games.take(maxGames).map { item ->
                val heroType = HeroType.from(item.link?.flatten()?.firstOrNull()?.type)
                // The first link of the flattened link list decides the hero type, the metadata
                // and the button label, and a game with no links passes null to HeroType.from.
                TileDetailsDomainData.HeroTileDetailsDomainData(
                    title = item.title,
                    description = item.description.takeIf { it.isNotBlank() },
                    tileId = item.id.split("|").firstOrNull() ?: item.id,
                    backgroundImageUrl = item.background,
                    iconUrl = item.icon,
                    tileColorHex = item.tileColorHex,
                    tileMetaData = when (heroType) {
                        // Game and unknown tiles carry no metadata. Action tiles carry that first
                        // link's link, and CMS route tiles carry its cmsRoute.
                        HeroType.GAME -> null
                        HeroType.ACTION -> item.link?.flatten()?.firstOrNull()?.link
                        HeroType.CMS_ROUTE -> item.link?.flatten()?.firstOrNull()?.cmsRoute
                        HeroType.UNKNOWN -> null
                    },
                    type = heroType,
                    buttonLabel = item.link?.flatten()?.firstOrNull()?.label,
                )
            }

            // This uses the same take(maxGames) as the tiles, so gameIds[i] matches
            // tileDetailsList[i], and each id is cut at the first "|".
            val promoIdList = games.take(maxGames).map { it.id.split("|").firstOrNull() ?: it.id }

            // The container is always a banner of hero tiles, whatever the attributes hold.
            CasinoLayoutTemplateSourceItem.CasinoShelf(
                title = title,
                gameIds = promoIdList,
                tileType = TileTypeDomainData.HERO,
                containerType = ContainerTypeDomainData.BANNER,
                tileDetailsList = tiles,
            ).also {
                logbook.d {
                    "CasinoLayoutTemplateSourceItem.CasinoShelf: $it"
                }
            }
        }.onFailure { error ->
            logbook.s {
                "Failed to parse 'casino/HeroWidget' JSON. data: $data"
            }
            logbook.s {
                "Failed to parse 'casino/HeroWidget' JSON. exception: ${error.stackTraceToString()}"
            }
        }.getOrNull()

    companion object {
        private const val GAMES_KEY = "games"
        private const val MAX_GAMES = "maxGames"
        private const val TITLE_KEY = "title"
    }
}
