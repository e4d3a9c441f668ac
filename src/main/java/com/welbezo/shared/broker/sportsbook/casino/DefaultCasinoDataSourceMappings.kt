/*
 * Turns a casino CMS layout response into a flat list of source items, one per recognised module.
 * toSourceData walks each layout's first column row by row and hands every module to toSourceItem.
 * toSourceItem picks a builder by the module's settings component string and consults feature
 * flags for hero and promotion modules. Only the casino widget is built here, by createSourceItem,
 * which reads tray and tile type attributes and logs and drops any module it cannot parse.
 */
package com.welbezo.shared.broker.sportsbook.casino

import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateCategorySourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateContainerWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateGameIdsFromLayoutUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateGridWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateHeroWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateListWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreatePromoWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateTabsSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateThemeTrayWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateTrayWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.sportsbooksearch.CreateSearchWidgetSourceDataUseCase
import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import com.welbezo.shared.casino.data.model.CasinoLayoutColumn
import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.data.model.CasinoLayoutItem
import com.welbezo.shared.casino.data.model.CasinoLayoutModule
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.core.logging.DefaultLogLevelStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * Each component kind has its own injected builder; parseGameIdsUseCase supplies the game IDs that
 * the locally built shelf needs.
 */
class DefaultCasinoDataSourceMappings(
    private val parseGameIdsUseCase: CreateGameIdsFromLayoutUseCase,
    private val createTabsSourceDataUseCase: CreateTabsSourceDataUseCase,
    private val createCategorySourceDataUseCase: CreateCategorySourceDataUseCase,
    private val createHeroWidgetSourceDataUseCase: CreateHeroWidgetSourceDataUseCase,
    private val createTrayWidgetSourceDataUseCase: CreateTrayWidgetSourceDataUseCase,
    private val createThemeTrayWidgetSourceDataUseCase: CreateThemeTrayWidgetSourceDataUseCase,
    private val createListWidgetSourceDataUseCase: CreateListWidgetSourceDataUseCase,
    private val createGridWidgetSourceDataUseCase: CreateGridWidgetSourceDataUseCase,
    private val createContainerWidgetSourceDataUseCase: CreateContainerWidgetSourceDataUseCase,
    private val createSearchWidgetSourceDataUseCase: CreateSearchWidgetSourceDataUseCase,
    private val createPromoWidgetSourceDataUseCase: CreatePromoWidgetSourceDataUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : CasinoDataSourceMappings {

    /**
     * Output order follows the input: layouts in order, then rows, then modules within each row.
     * Unrecognised, disabled or unparseable modules are left out rather than failing the whole
     * response.
     */
    override fun toSourceData(response: CasinoCmsLayoutResponse): CasinoLayoutTemplateSourceData {
        // Example: layout A has rows [[m1, null], [m2]] in its first column and layout B has no
        // columns. B is dropped by firstColumn, the two flattens give m1, null, m2, and the null
        // is removed, so only m1 and m2 are mapped.
        return CasinoLayoutTemplateSourceData(
            items = response.layouts
                .asSequence()
                .mapNotNull(::firstColumn)
                .map(::getRowModules)
                .flatten()
                .flatten()
                .filterNotNull()
                .mapNotNull(::toSourceItem)
                .toList()
        )
    }

    /**
     * Branches are tested top to bottom, so a module whose settings list several known components
     * is handled by the first matching branch, e.g. hero before casino widget. Returns null for
     * unknown components.
     */
    private fun toSourceItem(module: CasinoLayoutModule): CasinoLayoutTemplateSourceItem? {
        val settings = module.settings

        return when {
            settings.any { it.component == SETTING_COMPONENT_HERO_WIDGET } -> {
                // The flag is read on every call, so a module is included or dropped according to
                // the configuration at mapping time.
                if (featureConfigDomainActions.configurations.casinoHeroEnabled) {
                    createHeroWidgetSourceDataUseCase(module.data)
                } else {
                    null
                }
            }

            settings.any { it.component == SETTING_COMPONENT_CASINO_WIDGET } -> {
                // Game IDs are parsed before the shelf is built, and an empty result makes
                // createSourceItem return null.
                createSourceItem(
                    data = module.data,
                    gameIds = parseGameIdsUseCase(module.data),
                )
            }

            settings.any { it.component == SETTING_COMPONENT_CATEGORY_WIDGET } -> {
                createCategorySourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_TABS_WIDGET } -> {
                createTabsSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_TRAY_WIDGET } -> {
                createTrayWidgetSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_THEME_TRAY_WIDGET } -> {
                createThemeTrayWidgetSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_LIST_WIDGET } -> {
                createListWidgetSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_GRID_WIDGET } -> {
                createGridWidgetSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_CONTAINER } -> {
                createContainerWidgetSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_SEARCH_WIDGET } -> {
                createSearchWidgetSourceDataUseCase(module.data)
            }

            settings.any { it.component == SETTING_COMPONENT_PROMOTION_WIDGET } -> {
                if (featureConfigDomainActions.configurations.casinoPromosEnabled) {
                    createPromoWidgetSourceDataUseCase(module.data)
                } else {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Builds a shelf only when game IDs are present and both trayType and gameTileType attributes
     * exist and name valid enum constants. Any other case gives null.
     */
    private fun createSourceItem(
        data: CasinoLayoutData,
        gameIds: List<String>,
    ): CasinoLayoutTemplateSourceItem.CasinoShelf? {
        // A new logger is created on each call; it is used only for the failure messages below.
        val logbook = Logbook(
            logLevelStore = DefaultLogLevelStore(),
            moduleTag = LOGBOOK_TAG,
        )

        // runCatching catches every Throwable raised inside, including the exception valueOf
        // throws for an unknown name, and turns it into null after logging.
        return runCatching {
            // The local return leaves the runCatching block with null, so this case is logged once
            // and never reaches the getOrElse handler.
            if (gameIds.isEmpty()) {
                logbook.s { parseEmptyGameIdsMessage(data) }
                return@runCatching null
            }

            // Surrounding double quotes are stripped before the enum lookup, so a value stored as
            // a quoted JSON string still matches a constant name. A missing trayType makes
            // widgetInfo null without any log.
            val widgetInfo = data.attributes
                .firstOrNull { it.name == "trayType" }
                ?.value
                ?.replace("\"", "")
                ?.let {
                    // The tray type is resolved before the tile type is read, so an invalid
                    // trayType fails even if gameTileType is missing.
                    val containerType = ContainerTypeDomainData.valueOf(it)

                    // A missing gameTileType also yields null widgetInfo and no log entry.
                    data.attributes
                        .firstOrNull { item -> item.name == "gameTileType" }
                        ?.value
                        ?.replace("\"", "")
                        ?.let { tileTypeString ->
                            val title = data.attributes
                                .firstOrNull { item -> item.name == "title" }
                                ?.value ?: ""

                            // The title is taken as stored, without quote stripping, and defaults
                            // to an empty string when absent.
                            val tileType = TileTypeDomainData.valueOf(tileTypeString)

                            WidgetInfo(
                                title = title,
                                containerType = containerType,
                                tileType = tileType,
                            )
                        }
                }

            // Combines the parsed attributes with the already validated game IDs.
            widgetInfo?.let {
                CasinoLayoutTemplateSourceItem.CasinoShelf(
                    title = it.title,
                    gameIds = gameIds,
                    tileType = it.tileType,
                    containerType = it.containerType,
                )
            }
        }.getOrElse { ex ->
            logbook.s { parseFailureMessage(data) }
            // The data and the exception are logged as two separate entries, the second with the
            // full stack trace.
            logbook.s { parseExceptionMessage(ex) }
            null
        }
    }

    companion object {
        /**
         * Module tag passed to every Logbook created in createSourceItem.
         */
        private const val LOGBOOK_TAG = "Casino_Widget"

        /**
         * Settings component values are compared by exact string equality, so case or spelling
         * differences fall through to the else branch.
         */
        private const val SETTING_COMPONENT_HERO_WIDGET = "casino/HeroWidget"
        private const val SETTING_COMPONENT_CASINO_WIDGET = "casino/CasinoWidget"
        private const val SETTING_COMPONENT_CATEGORY_WIDGET = "casino/CategoryNavigationWidget"
        private const val SETTING_COMPONENT_TABS_WIDGET = "tabs/TabsWidget"
        private const val SETTING_COMPONENT_TRAY_WIDGET = "casino/TrayWidget"
        private const val SETTING_COMPONENT_THEME_TRAY_WIDGET = "casino/ThemeTrayWidget"
        private const val SETTING_COMPONENT_LIST_WIDGET = "casino/ListWidget"
        private const val SETTING_COMPONENT_GRID_WIDGET = "casino/GridWidget"
        private const val SETTING_COMPONENT_CONTAINER = "container/Container"
        private const val SETTING_COMPONENT_SEARCH_WIDGET = "search/SearchWidget"
        private const val SETTING_COMPONENT_PROMOTION_WIDGET = "promotion/PromotionWidget"

        /**
         * The message embeds the data's string form, so its length grows with the module's
         * content.
         */
        private fun parseEmptyGameIdsMessage(data: CasinoLayoutData) =
            "Failed to parse '$SETTING_COMPONENT_CASINO_WIDGET' JSON. Game ID's are empty. data: $data"

        private fun parseFailureMessage(data: CasinoLayoutData) =
            "Failed to parse '$SETTING_COMPONENT_CASINO_WIDGET' JSON. data: $data"

        private fun parseExceptionMessage(ex: Throwable) =
            "Failed to parse '$SETTING_COMPONENT_CASINO_WIDGET' JSON. exception: ${ex.stackTraceToString()}"

        /**
         * Only the first column of each layout item is read and any further columns are ignored.
         * An item with no columns yields null and is skipped by mapNotNull.
         */
        private fun firstColumn(item: CasinoLayoutItem) =
            item.cols.firstOrNull()

        /**
         * Returns one module list per row, keeping row order; the caller flattens these lists.
         */
        private fun getRowModules(column: CasinoLayoutColumn) =
            column.rows.map { it.modules }
    }
}
