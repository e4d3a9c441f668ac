/*
 * Turns one casino layout entry into category navigation source data, or returns null. It reads
 * named attributes from the entry, strips double quotes from most of them, and maps them to enums
 * or decodes them as JSON lists. It then checks the result and builds a CategorySourceData in
 * which every category item shares the same metadata styles. Any thrown error, whether from a
 * missing key, an unknown enum name, bad JSON or a failed check, is caught by runCatching, logged
 * with the whole input, and turned into null.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.data.source.CategoryItemSourceData
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle
import com.welbezo.shared.models.domain.casino.MetadataStyle
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class DefaultCreateCategorySourceDataUseCase internal constructor(
    private val logbook: Logbook
) : CreateCategorySourceDataUseCase {

    /**
     * Extra fields in the category JSON are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.CategorySourceData? {

        return runCatching {
            // The first attribute with a matching name wins. All double quotes are removed, so a
            // stored value of "Top" with its quotes becomes Top.
            val title = data.attributes.firstOrNull { it.name == CONTAINER_TITLE_KEY }
                ?.value?.replace("\"", "")
                ?: error("Missing key $CONTAINER_TITLE_KEY")

            // Input is uppercased before the lookup, so "small" resolves to SMALL. A name that
            // matches no constant makes valueOf throw, and the whole call then returns null.
            val tileType = data.attributes.firstOrNull { it.name == TILE_TYPE_KEY }
                ?.value?.replace("\"", "")?.uppercase()
                ?.let { TileTypeDomainData.valueOf(it) }
                ?: error("Missing key $TILE_TYPE_KEY")
            val allowedTileTypes = setOf(TileTypeDomainData.SMALL, TileTypeDomainData.MEDIUM)
            // Any other tile type that parses correctly is still rejected here.
            if (tileType !in allowedTileTypes) {
                error("Category Navigation only supports the following tile types: $allowedTileTypes ")
            }

            val metadataStyleValue = data.attributes.firstOrNull { it.name == METADATA_STYLE_KEY }
                ?.value
                ?: error("Missing key $METADATA_STYLE_KEY")
            // The emptiness check runs on the quote-stripped text, so a stored value of two bare
            // quotes gives no styles. Decoding uses the raw value, which must be a JSON array of
            // strings.
            val metadataStyle = if (metadataStyleValue.replace("\"", "").isEmpty()) {
                emptyList()
            } else {
                json.decodeFromString(ListSerializer(String.serializer()), metadataStyleValue)
                    .map { styleString ->
                        try {
                            // This lookup is case-sensitive and does not uppercase first.
                            // Unrecognised names become Unknown instead of failing the whole
                            // parse.
                            MetadataStyle.valueOf(styleString)
                        } catch (e: IllegalArgumentException) {
                            MetadataStyle.Unknown
                        }
                    }
            }

            // This attribute is optional and defaults to IMAGE when absent. A value that is
            // present but unknown throws, and the call returns null.
            val mapToImage = data.attributes.firstOrNull { it.name == COMPONENT_STYLE_KEY }
                ?.value?.replace("\"", "")?.uppercase()
                ?.let { CategoryComponentStyle.valueOf(it) }
                ?: CategoryComponentStyle.IMAGE

            // The categories attribute is required. When it is missing, checkNotNull throws
            // IllegalStateException, which is caught below.
            val categories = json.decodeFromString(
                ListSerializer(CategoryDataItem.serializer()),
                checkNotNull(
                    data.attributes.firstOrNull { it.name == CATEGORIES_KEY }?.value
                ) { "Missing key $CATEGORIES_KEY" }
            )

            if (categories.isEmpty()) {
                error("CMS Category Nav widget does not contain any category items.")
            }
            // These checks, together with the non-empty check above, guarantee that
            // first().first() in the mapping below cannot throw.
            categories.forEach { categoryDataItem ->
                if (categoryDataItem.routes.isEmpty()) {
                    error("CMS category item without routes.")
                }
            }
            categories.flatMap { it.routes }.forEach { routes ->
                if (routes.isEmpty()) {
                    error("CMS Category item without nested routes.")
                }
            }
            // Each item takes its route from the first route of its first route group only. Any
            // other routes are ignored.
            categories.map { categoryDataItem ->
                CategoryItemSourceData(
                    categoryDataItem.routes.first().first().cmsRoute,
                    categoryDataItem.image,
                    categoryDataItem.title,
                    metadataStyle
                )
            }.let { categoryItems ->
                CasinoLayoutTemplateSourceItem.CategorySourceData(
                    title = title,
                    tileType = tileType,
                    componentStyle = mapToImage,
                    categoryItems
                )
            }.also {
                // The message lambda is evaluated only if the logbook chooses to emit it.
                logbook.d {
                    "CasinoLayoutTemplateSourceItem.CategorySourceData: $it"
                }
            }
        }.onFailure {
            // Both the full input and the stack trace are logged at this level before the failure
            // is discarded as null.
            logbook.s { "Failed to parse 'casino/CategoryNavigationWidget' JSON. data: $data" }
            logbook.s { "Failed to parse 'casino/CategoryNavigationWidget' JSON. exception: ${it.stackTraceToString()}" }
        }.getOrNull()
    }

    /**
     * Attribute names looked up in the layout entry.
     */
    companion object {
        private const val CONTAINER_TITLE_KEY = "title"
        private const val TILE_TYPE_KEY = "displayType"
        private const val METADATA_STYLE_KEY = "metadataStyle"
        private const val COMPONENT_STYLE_KEY = "componentStyle"
        private const val CATEGORIES_KEY = "categories"
    }
}
