/*
 * Turns a table-card source payload into a flow of table card group view data. The flow rebuilds
 * the view data each time the table operator reports a new expansion state or new data. invoke
 * gets an operator keyed by the generator index and seeds it with the source data. It then maps
 * each non-null state through toViewData, which builds segment tabs, the rows of each table
 * through createTableRow, and an optional See all or See less control. While the group is
 * collapsed, initialRowVisibilityCount caps how many rows show, counting non-header rows across
 * all tables in order. The top-level helpers below derive card, row and cell ids and map cell
 * text, icons and headshots.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellAlignmentSourceData
import com.welbezo.shared.cards.domain.data.source.TableRowSourceData
import com.welbezo.shared.cards.domain.data.source.TableSeparatorSourceData
import com.welbezo.shared.cards.domain.data.source.TableSeparatorTypeSourceData
import com.welbezo.shared.cards.domain.repository.TableOperatorFactory
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.SegmentTab
import com.welbezo.shared.cards.models.SegmentedTabContainer
import com.welbezo.shared.cards.models.TableCardExpansionViewData
import com.welbezo.shared.cards.models.TableCell
import com.welbezo.shared.cards.models.TableCellLayout
import com.welbezo.shared.cards.models.TableRow
import com.welbezo.shared.cards.models.TableSeparator
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlin.reflect.KClass
import com.welbezo.shared.cards.domain.data.source.TableCellSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellTextSourceData
import com.welbezo.shared.cards.domain.data.source.TableIconSourceData
import com.welbezo.shared.cards.domain.data.source.TableItemSourceData
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonui.components.getTypography
import com.welbezo.shared.core.extensions.isNotNullOrBlank

/**
 * Holds no expansion or data state of its own; that state lives in operators that the factory
 * hands out by expansion id.
 */
class TableCardGenerator(
    private val tableCardOperatorFactory: TableOperatorFactory,
) : CardGenerator<CardSourceData.TableCardSourceData>() {

    override val clazzType: KClass<CardSourceData.TableCardSourceData> = CardSourceData.TableCardSourceData::class

    override fun invoke(
        sourceData: CardSourceData.TableCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (input: AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData.TableCardGroup>>? {
        // Returns null instead of a flow when there are no tables.
        if (sourceData.tables.isEmpty()) return null
        // The same id keys the operator and is passed as factoryKey in the tab and expansion
        // actions built by toViewData.
        val expansionId = createExpansionId(initData)
        // setInitial runs before listenForState, so the operator holds this source data before any
        // state is collected. Null states are dropped, and mapLatest cancels a build still in
        // progress when a newer state arrives. On an upstream error, catch clears the operator
        // from the factory and the flow completes without emitting.
        return tableCardOperatorFactory
            .getOrCreateTableOperator(expansionId)
            .apply { setInitial(sourceData = sourceData) }
            .listenForState(expansionId)
            .filterNotNull()
            .mapLatest { (isExpanded, data) ->
                listOf(data.toViewData(expansionId = expansionId, isExpanded = isExpanded))
            }
            .catch { tableCardOperatorFactory.clearTableOperator(key = expansionId) }
    }

    /**
     * Builds one display row. Each cell id is the row id plus the cell position, so row id "Pts |
     * null" with its third cell gives "Pts | null-2". topText joins leading text and title in that
     * order. bottomText exists only when there is a subtitle. Alignment follows the title's
     * alignment and falls back to left when there is no title.
     */
    private fun createTableRow(
        row: TableRowSourceData,
        rowIndex: Int,
    ): TableRow {
        // Falls back from the explicit id to the first cell's title and subtitle, then to the
        // index; see rowId.
        val rowIdentifier = row.rowId(rowIndex = rowIndex)
        return TableRow(
            rowIdentifier,
            row.cells.mapIndexed { cellIndex, cell ->
                TableCell(
                    id = "${rowIdentifier}-$cellIndex",
                    leadingImage = cell.getLeadingImage(),
                    topText = listOfNotNull(
                        cell.leadingText?.asViewData(),
                        cell.title?.asViewData(),
                    ).let(::TextGroupRowViewData),
                    bottomText = cell.subtitle
                        ?.asViewData()
                        ?.asList()
                        ?.let(::TextGroupRowViewData),
                    layout = TableCellLayout(
                        weight = cell.weight,
                        width = cell.width,
                        alignment = when (cell.title?.alignment) {
                            TableCellAlignmentSourceData.CENTER -> ContentAlignment.CENTER
                            TableCellAlignmentSourceData.RIGHT -> ContentAlignment.RIGHT
                            else -> ContentAlignment.LEFT
                        },
                    ),
                )
            },
            separator = row.separator?.let {
                // A row whose source has no separator gets no separator.
                when (it.type) {
                    TableSeparatorTypeSourceData.SPACER -> TableSeparator.Spacer(space = it.space)
                    TableSeparatorTypeSourceData.DIVIDER -> TableSeparator.Divider(space = it.space)
                }
            },
        )
    }

    /**
     * Builds the whole group from one operator state. A footer row uses rows.size + 1 as its
     * fallback row index.
     */
    private fun CardSourceData.TableCardSourceData.toViewData(
        expansionId: String,
        isExpanded: Boolean,
    ): CardsViewData.TableCardGroup {
        // Null means there is no row limit: every row is shown and no expansion control is built.
        val visibilityCount = initialRowVisibilityCount
        // Counts shown non-header rows across all tables of the group
        var expandedCount = 0
        // The group id joins the table titles with dashes, and an untitled table adds an empty
        // segment. For example, titles "A", null and "B" give table-card-group-A--B. When the
        // source has no separator, the group uses an 8.0 spacer.
        return CardsViewData.TableCardGroup(
            cardRevision = nextRevision(),
            cardId = "table-card-group-${tables.joinToString(separator = "-") { it.title.orEmpty() }}",
            separator = when (val source = separator) {
                is TableSeparatorSourceData -> when (source.type) {
                    TableSeparatorTypeSourceData.SPACER -> TableSeparator.Spacer(space = source.space)
                    TableSeparatorTypeSourceData.DIVIDER -> TableSeparator.Divider(space = source.space)
                }
                else -> TableSeparator.Spacer(space = 8.0)
            },
            tableOptions = filters
                .takeIfNotEmpty()
                ?.map { source ->
                    SegmentTab(
                        id = source.title,
                        text = TextGroupRowViewData(
                            source.title.asTextGroupViewData(typography = Typography.P3, textColor = "#FFFFFF").asList(),
                        ),
                        isSelected = source.isSelected,
                        action = if (source.isSelected) {
                            // The selected tab gets no action. The other tabs carry their own
                            // token and the expansionId as factoryKey.
                            ScreenInputAction.NoAction
                        } else {
                            ScreenInputAction.TableSegmentTabAction(
                                id = source.title,
                                token = source.token,
                                factoryKey = expansionId,
                            )
                        },
                    )
                }
                ?.let { SegmentedTabContainer(it) },
            tables = tables.map { table ->
                CardsViewData.TableCard(
                    cardId = createTableCardId(table),
                    cardAnalytics = null,
                    separator = when (val source = table.separator) {
                        is TableSeparatorSourceData -> when (source.type) {
                            // When a table's source has no separator, it falls back to an 8.0
                            // divider, not the group's spacer.
                            TableSeparatorTypeSourceData.SPACER -> TableSeparator.Spacer(space = source.space)
                            TableSeparatorTypeSourceData.DIVIDER -> TableSeparator.Divider(space = source.space)
                        }
                        else -> TableSeparator.Divider(space = 8.0)
                    },
                    title = table.title?.asTextGroupViewData(typography = Typography.P1_Strong, textColor = "#FFFFFF")?.asList()?.let(::TextGroupRowViewData),
                    tableRows = table
                        .rows
                        .mapIndexed { index, row ->
                            when {
                                // While collapsed, rows are kept until expandedCount reaches the
                                // limit, and that counter carries over from one table to the next.
                                // With a limit of 3 and tables holding 2 and 4 non-header rows,
                                // the first table shows 2 rows and the second shows 1. A header
                                // row is shown while the count is below the limit but does not
                                // raise it. Once the limit is reached, header rows are dropped
                                // too. Tables left with no rows are then removed from the group.
                                visibilityCount != null -> when {
                                    isExpanded || expandedCount < visibilityCount -> createTableRow(row, index)
                                        .also {
                                            if (row.isHeaderRow != true) expandedCount++
                                        }

                                    else -> null
                                }

                                else -> createTableRow(row, index)
                            }
                        }
                        .mapNotNull { it },
                    tableFooter = table.footer?.let { createTableRow(row = it, rowIndex = table.rows.size + 1) },
                    scrollable = table.isSticky,
                    showDividers = true,
                    isLazy = table.isLazy,
                )
            }.filter { it.tableRows.isNotEmpty() },
            expansionViewData = visibilityCount
                ?.takeIf { nonHeaderRowsCount() > it }
                ?.let {
                    // Built only when the total of non-header rows across all tables exceeds
                    // visibilityCount; a limit of 3 with 4 rows qualifies. The icon and label flip
                    // with isExpanded, and the action carries expansionId as both id and factory
                    // key.
                    TableCardExpansionViewData(
                        textGroupViewData = TextGroupViewData(
                            endIcon = IconViewData.Local(
                                icon = if (isExpanded) CommonIcon.CHEVRON_UP_MEDIUM else CommonIcon.CHEVRON_DOWN_MEDIUM,
                                tint = "#BFFFFFFF",
                            ),
                            text = TextItemViewData(
                                text = if (isExpanded) "See less" else "See all",
                                typography = Typography.P3_Strong,
                                textColor = "#BFFFFFFF",
                            ),
                        ),
                        action = ScreenInputAction.TableCardExpansionAction(
                            id = expansionId,
                            factoryKey = expansionId,
                        ),
                    )
                },
        )
    }
}

/*
	Helper functions for building table cards from CardSourceData.TableCardSourceData.
 */

internal typealias TableItem = TableItemSourceData

internal typealias TableRow = TableRowSourceData

internal typealias TableCellSD = TableCellSourceData

internal typealias TableCellText = TableCellTextSourceData

/**
 * A table title, when there is one, replaces the id built from the first row's first cell. For
 * example, with no table title, cell title "Pts" and no subtitle, the id is table-card-Pts.
 */
internal fun createTableCardId(table: TableItem): String {
	val titleText = table.rows.firstOrNull()?.cells?.firstOrNull()?.title?.text
	val subtitleText = table.rows.firstOrNull()?.cells?.firstOrNull()?.subtitle?.text

	var id = "table-card-${listOfNotNull(titleText, subtitleText).joinToString(separator = "-")}"
	table.title?.let {
		id = "table-card-$it"
	}
	return id
}

/**
 * Uses only the generator index, so rebuilds at the same position get the same id.
 */
internal fun createExpansionId(initData: GeneratorInitData): String {
	return "${initData.index}"
}

/**
 * Typography falls back to P3 when the source has none. The start icon is resolved by
 * getIconViewData.
 */
internal fun TableCellText.asViewData(): TextGroupViewData {
	val typography = typography?.getTypography() ?: Typography.P3
	return text.asTextGroupViewData(
		startIcon = icon?.getIconViewData(),
		typography = typography,
		textColor = color,
	)
}

/**
 * Returns null when the cell has no title text. A missing subtitle is written by the string
 * template as the text null, so the result is "Pts | null".
 */
private fun TableCellSD.cellId(): String? {
	return title?.text?.let { text -> "$text | ${subtitle?.text}" }
}

/**
 * Takes the explicit id first, then the first cell's cellId, then the index as text. A first cell
 * without a title therefore falls through to the index.
 */
internal fun TableRowSourceData.rowId(rowIndex: Int): String {
	return id ?: cells.firstOrNull()?.cellId() ?: rowIndex.toString()
}

/**
 * Returns null when there is no icon or when both imageUrl and logo are null. imageUrl wins over
 * logo, and only null is checked, so a blank string is still passed on as the URL.
 */
internal fun TableCellSD.getLeadingImage(): PlayerHeadshot? =
	icon?.let {
		val leadingImage = it.imageUrl ?: it.logo
		leadingImage?.let { url ->
			PlayerHeadshot(
				size = HeadshotSize.SMALL,
				imageUrl = url,
				backgroundColor = "#262626"
			)
		}
	}

/**
 * A common icon comes first, then a non-blank imageUrl, then a non-blank logo. Unlike
 * getLeadingImage, blank strings are skipped here.
 */
private fun TableIconSourceData.getIconViewData(): IconViewData? {
	val resolvedIcon = when {
		commonIcon != null ->
			commonIcon?.let { IconViewData.Local(icon = it) }

		imageUrl.isNotNullOrBlank() ->
			imageUrl?.let { IconViewData.Remote(it) }

		logo.isNotNullOrBlank() ->
			logo?.let { IconViewData.Remote(it) }

		else -> null
	}
	return resolvedIcon
}

/**
 * Counts rows whose isHeaderRow is false or null across all tables; footers are not counted.
 * toViewData compares this total with initialRowVisibilityCount to decide whether to show the
 * expansion control.
 */
internal fun CardSourceData.TableCardSourceData.nonHeaderRowsCount(): Int {
	return tables.sumOf { table ->
		table.rows.count { it.isHeaderRow != true }
	}
}
