/*
 * Turns one CMS layout entry, a list of named string attributes, into a theme tray shelf item. It
 * returns null instead of throwing when a required value is missing or malformed. invoke reads the
 * isJackpotWidget flag and then either builds a plain tray inline or passes the entry to
 * jackpotThemeTray, which first gathers up to three jackpot title and id pairs. Both paths read
 * scalar attributes through attributeValue and decode the games and metadataStyle attributes as
 * JSON lists with one shared lenient Json instance. Games are deduplicated by id, and each id is
 * cut at its first pipe before it is used as a tile or game id. Every failure is caught in invoke,
 * logged, and turned into null.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.data.model.WidgetDataItem
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.casino.CasinoMultiJackpotDomainData
import com.welbezo.shared.models.domain.casino.ContainerSource
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.MetadataStyle
import com.welbezo.shared.models.domain.casino.TileDetailsDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.serialization.json.Json

class DefaultCreateThemeTrayWidgetSourceDataUseCase(
    private val logbook: Logbook,
) : CreateThemeTrayWidgetSourceDataUseCase {

    /**
     * Shared by both paths; ignoreUnknownKeys lets game and style JSON carry fields the models
     * lack without failing decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Invokes the use case to create a source data item from the provided CasinoLayoutData.
     *
     * @param data The CasinoLayoutData containing the raw widget data from CMS.
     * @return A CasinoLayoutTemplateSourceItem.CasinoShelf representing the theme tray widget, or null if
     *         parsing fails or a remote (CMS curated) tray provides no games.
     *
     */
    override fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.CasinoShelf? {
        return try {
            // String?.toBoolean is true only for a non-null value equal to "true", ignoring case,
            // so a missing flag or any other text takes the plain tray path.
            val isJackpotWidget = attributeValue(data, IS_JACKPOT_WIDGET_KEY).toBoolean()
            if (isJackpotWidget) {
                jackpotThemeTray(data, json)
            } else {
                val title = nonBlankAttributeValue(data, TITLE_KEY)
                val tileType = attributeValue(data, DISPLAY_TYPE_KEY)
                    ?.let {
                        // valueOf throws IllegalArgumentException for names outside the enum,
                        // which the outer catch turns into null; for example "small" becomes
                        // SMALL.
                        TileTypeDomainData.valueOf(it.uppercase())
                    } ?: throw IllegalArgumentException("Missing or unknown $DISPLAY_TYPE_KEY")

                // Only SMALL and MEDIUM pass; any other enum value makes require throw, so the
                // whole tray becomes null.
                require(
                    tileType in setOf(TileTypeDomainData.SMALL, TileTypeDomainData.MEDIUM)
                ) { "Theme Tray only supports the following tile types: ${setOf(TileTypeDomainData.SMALL, TileTypeDomainData.MEDIUM)} " }

                // A missing content attribute is passed to ContainerSource.from as an empty string
                // rather than null.
                val contentSource = ContainerSource.Companion.from(attributeValue(data, CONTENT_KEY) ?: "")

                val logoUrl = nonBlankAttributeValue(data, LOGO_KEY)
                val backgroundUrl = nonBlankAttributeValue(data, BACKGROUND_KEY)
                // Optional: an absent attribute gives an empty list, but a present value that is
                // not valid JSON throws and fails the tray. The raw value is decoded, because the
                // quote stripping in attributeValue would break the JSON.
                val metadataStyles =
                    data.attributes.firstOrNull { it.name == METADATA_STYLE_KEY }?.let {
                        json.decodeFromString<List<MetadataStyle>>(it.value)
                    } ?: emptyList()

                // Required: a missing games attribute makes error throw IllegalStateException.
                // Like metadataStyle, the raw value is decoded without quote stripping.
                val games = data.attributes.firstOrNull { it.name == GAMES_KEY }?.let { valueAttribute ->
                    json.decodeFromString<List<WidgetDataItem.ThemeTrayWidgetDataItem>>(valueAttribute.value)
                } ?: error("Missing key $GAMES_KEY")

                // Deduplication compares the full id before the pipe split, keeping the first of
                // each. So "a|1" and "a|2" both survive and give two tiles with id "a".
                val uniqueGames = games.distinctBy { it.id }

                // An empty game list is fatal only for REMOTE trays; other sources still build a
                // shelf with no tiles.
                if (uniqueGames.isEmpty() && contentSource == ContainerSource.REMOTE) {
                    logbook.s { "Theme Tray has no games" }
                    error("CMS Manually Curated Theme Tray Widget does not contain any games")
                }

                // split always returns at least one element, so "123|x" gives "123" and "123"
                // stays "123". Blank descriptions become null.
                val tileDetails = uniqueGames.map { game ->
                    TileDetailsDomainData.TrayTileDetailDomainData(
                        title = game.title,
                        description = if (game.description.isBlank()) null else game.description,
                        tileId = game.id.split(PIPE_SEPARATOR).firstOrNull() ?: game.id,
                        backgroundImageUrl = game.background
                    )
                }

                // Only reached with SMALL or MEDIUM after the require; the else branch exists so
                // the when expression is exhaustive.
                val type = when (tileType) {
                    TileTypeDomainData.SMALL -> ContainerTypeDomainData.SMALL_THEME
                    TileTypeDomainData.MEDIUM -> ContainerTypeDomainData.MEDIUM_THEME
                    else -> throw IllegalArgumentException("Unexpected tile type")
                }

                // gameIds uses the same pipe split as tileId, so ids and order match
                // tileDetailsList one to one.
                CasinoLayoutTemplateSourceItem.CasinoShelf(
                    title = title,
                    gameIds = uniqueGames.map { it.id.split(PIPE_SEPARATOR).firstOrNull() ?: it.id },
                    tileType = tileType,
                    containerType = type,
                    tileDetailsList = tileDetails,
                    containerSource = contentSource,
                    imageUrl = logoUrl,
                    backgroundUrl = backgroundUrl,
                    metadata = metadataStyles,
                ).also {
                    logbook.d { shelfDescription(it) }
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, including valueOf, require, error and JSON decoding failures, ends
            // here. The raw data and the full stack trace are logged as two separate messages.
            logbook.s { parseFailureMessage(data) }
            logbook.s { parseFailureExceptionMessage(e) }
            null
        }
    }

    /**
     * Each title and id is optional and blank counts as missing, but at least one of the three ids
     * must be present. Titles alone, with no ids, make error throw.
     */
    private fun assembleCasinoMultiJackpotDomainData(data: CasinoLayoutData): CasinoMultiJackpotDomainData {
        val jackpotTitleOne = nonBlankAttributeValue(data, JACKPOT_TITLE_ONE_KEY)
        val jackpotIdOne = nonBlankAttributeValue(data, JACKPOT_ID_ONE_KEY)
        val jackpotTitleTwo = nonBlankAttributeValue(data, JACKPOT_TITLE_TWO_KEY)
        val jackpotIdTwo = nonBlankAttributeValue(data, JACKPOT_ID_TWO_KEY)
        val jackpotTitleThree = nonBlankAttributeValue(data, JACKPOT_TITLE_THREE_KEY)
        val jackpotIdThree = nonBlankAttributeValue(data, JACKPOT_ID_THREE_KEY)

        if (jackpotIdOne == null && jackpotIdTwo == null && jackpotIdThree == null) {
            error("Jackpot is configured without jackpot ids keys")
        }

        return CasinoMultiJackpotDomainData(
            jackpotTitleOne = jackpotTitleOne,
            jackpotIdOne = jackpotIdOne,
            jackpotTitleTwo = jackpotTitleTwo,
            jackpotIdTwo = jackpotIdTwo,
            jackpotTitleThree = jackpotTitleThree,
            jackpotIdThree = jackpotIdThree
        )
    }

    /**
     * The jackpot path has the same output shape, but it allows an empty game list and chooses a
     * container type from the tile type and the tile count.
     */
    private fun jackpotThemeTray(
        data: CasinoLayoutData,
        json: Json
    ): CasinoLayoutTemplateSourceItem.CasinoShelf {
        val jackpotDomainData = assembleCasinoMultiJackpotDomainData(data)

        // "medium" is remapped to "small_medium" before the lookup. The match is case-sensitive,
        // so "MEDIUM" is not remapped, resolves to MEDIUM and then fails the require.
        val tileType = attributeValue(data, DISPLAY_TYPE_KEY)
            ?.let {
                when (it) {
                    "medium" -> "small_medium"
                    else -> it
                }
            }
            ?.let {
                TileTypeDomainData.valueOf(it.uppercase())
            } ?: throw IllegalArgumentException("Missing or unknown $DISPLAY_TYPE_KEY")

        require(
            tileType in setOf(TileTypeDomainData.SMALL, TileTypeDomainData.SMALL_MEDIUM)
        ) { "Theme Tray only supports the following tile types: ${setOf(TileTypeDomainData.SMALL, TileTypeDomainData.SMALL_MEDIUM)} " }

        // Games must be present here, but unlike the plain path an empty list, even for REMOTE
        // content, still produces a shelf.
        val games = data.attributes.firstOrNull { it.name == GAMES_KEY } ?: error("Missing key $GAMES_KEY")
        val gameItems: List<WidgetDataItem.ThemeTrayWidgetDataItem> =
            json.decodeFromString<List<WidgetDataItem.ThemeTrayWidgetDataItem>>(games.value)

        val uniqueGameItems = gameItems.distinctBy { it.id }

        val tileDetails = uniqueGameItems.map { game ->
            TileDetailsDomainData.TrayTileDetailDomainData(
                title = game.title,
                description = if (game.description.isBlank()) null else game.description,
                tileId = game.id.split(PIPE_SEPARATOR).firstOrNull() ?: game.id,
                backgroundImageUrl = game.background
            )
        }

        val contentSource = ContainerSource.Companion.from(attributeValue(data, CONTENT_KEY) ?: "")

        // With no tiles, either tile type maps to NO_GAMES_THEME_JACKPOT. Otherwise SMALL gives
        // SMALL_THEME_JACKPOT and SMALL_MEDIUM gives MEDIUM_THEME_JACKPOT.
        val shelfType = when (tileType) {
            TileTypeDomainData.SMALL -> {
                if (tileDetails.isEmpty()) {
                    ContainerTypeDomainData.NO_GAMES_THEME_JACKPOT
                } else {
                    ContainerTypeDomainData.SMALL_THEME_JACKPOT
                }
            }

            TileTypeDomainData.SMALL_MEDIUM -> {
                if (tileDetails.isEmpty()) {
                    ContainerTypeDomainData.NO_GAMES_THEME_JACKPOT
                } else {
                    ContainerTypeDomainData.MEDIUM_THEME_JACKPOT
                }
            }

            else -> throw IllegalArgumentException("Unexpected tile type")
        }

        val logoUrl = nonBlankAttributeValue(data, LOGO_KEY)
        val backgroundUrl = nonBlankAttributeValue(data, BACKGROUND_KEY)
        // Decoded for every tile type, so malformed style JSON fails even a SMALL tray whose
        // metadata is then discarded.
        val metadataStyles = data.attributes.firstOrNull { it.name == METADATA_STYLE_KEY }?.let {
            json.decodeFromString<List<MetadataStyle>>(it.value)
        } ?: emptyList()

        // The title may be null here. SMALL jackpot trays always get empty metadata, whatever
        // metadataStyle holds.
        return CasinoLayoutTemplateSourceItem.CasinoShelf(
            title = nonBlankAttributeValue(data, TITLE_KEY),
            gameIds = uniqueGameItems.map { it.id.split(PIPE_SEPARATOR).firstOrNull() ?: it.id },
            multiJackpotDomainData = jackpotDomainData,
            tileType = tileType,
            containerType = shelfType,
            tileDetailsList = tileDetails,
            containerSource = contentSource,
            imageUrl = logoUrl,
            backgroundUrl = backgroundUrl,
            metadata = if (tileType == TileTypeDomainData.SMALL) emptyList() else metadataStyles
        ).also {
            logbook.d { jackpotShelfDescription(it) }
        }
    }

    /**
     * The first attribute with a matching name wins, and later duplicates are ignored. The value
     * has every double quote removed, for example "\"small\"" becomes small.
     */
    private fun attributeValue(
        data: CasinoLayoutData,
        key: String
    ) = data.attributes.firstOrNull { it.name == key }?.value?.replaceBackslash()

    /**
     * Turns empty or whitespace-only values into null, so callers treat them the same as an absent
     * attribute.
     */
    private fun nonBlankAttributeValue(
        data: CasinoLayoutData,
        key: String,
    ) = attributeValue(data, key)?.takeIf { it.isNotBlank() }

    /**
     * Removes every double-quote character anywhere in the string, not only the surrounding ones,
     * so quotes inside titles are lost too.
     */
    private fun String.replaceBackslash() = replace("\"", "")

    companion object {
        private const val TITLE_KEY = "title"
        private const val JACKPOT_TITLE_ONE_KEY = "jackpotTitleOne"
        private const val JACKPOT_ID_ONE_KEY = "jackpotIdOne"
        private const val JACKPOT_TITLE_TWO_KEY = "jackpotTitleTwo"
        private const val JACKPOT_ID_TWO_KEY = "jackpotIdTwo"
        private const val JACKPOT_TITLE_THREE_KEY = "jackpotTitleThree"
        private const val JACKPOT_ID_THREE_KEY = "jackpotIdThree"
        private const val DISPLAY_TYPE_KEY = "displayType"
        private const val CONTENT_KEY = "content"
        private const val GAMES_KEY = "games"
        private const val LOGO_KEY = "logo"
        private const val BACKGROUND_KEY = "background"
        private const val METADATA_STYLE_KEY = "metadataStyle"
        // Used as a literal delimiter in split, where only the first segment of an id is kept.
        private const val PIPE_SEPARATOR = "|"
        private const val IS_JACKPOT_WIDGET_KEY = "isJackpotWidget"

        // Embeds the whole CasinoLayoutData string form, so the log line grows with the attribute
        // values.
        private fun parseFailureMessage(data: CasinoLayoutData) = "Failed to parse 'casino/ThemeTrayWidget' JSON. data: $data"

        // Logs the full stack trace rather than only the message, which makes the failing step
        // easier to locate.
        private fun parseFailureExceptionMessage(e: Throwable) = "Failed to parse 'casino/ThemeTrayWidget' JSON. exception: ${e.stackTraceToString()}"

        private fun shelfDescription(shelf: CasinoLayoutTemplateSourceItem.CasinoShelf) = "CasinoLayoutTemplateSourceItem.CasinoShelf: $shelf"

        private fun jackpotShelfDescription(shelf: CasinoLayoutTemplateSourceItem.CasinoShelf) = "CasinoLayoutTemplateSourceItem.CasinoShelf Jackpot Theme: $shelf"
    }
}
