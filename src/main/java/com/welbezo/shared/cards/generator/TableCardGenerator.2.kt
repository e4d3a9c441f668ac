package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellTextSourceData
import com.welbezo.shared.cards.domain.data.source.TableIconSourceData
import com.welbezo.shared.cards.domain.data.source.TableItemSourceData
import com.welbezo.shared.cards.domain.data.source.TableRowSourceData
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.getTypography
import com.welbezo.shared.core.extensions.isNotNullOrBlank

/*
	Helper functions for building table cards from CardSourceData.TableCardSourceData.
 */

internal typealias TableItem = TableItemSourceData
internal typealias TableRow = TableRowSourceData
internal typealias TableCellSD = TableCellSourceData
internal typealias TableCellText = TableCellTextSourceData

/**
 * A non-null table title always replaces the cell-based id. Otherwise, first-cell title "A" and
 * subtitle "B" give "table-card-A-B", and with neither the id is just "table-card-".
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

internal fun createExpansionId(initData: GeneratorInitData): String {
	return "${initData.index}"
}

internal fun TableCellText.asViewData(): TextGroupViewData {
	// Falls back to P3 when no typography is set or it does not resolve.
	val typography = typography?.getTypography() ?: Typography.P3
	return text.asTextGroupViewData(
		icon = icon?.getIconViewData(),
		typography = typography,
		textColor = color,
	)
}

private fun TableCellSD.cellId(): String? {
	// Only cells with a title get an id. A missing subtitle is rendered as the text "null".
	return title?.text?.let { text -> "$text | ${subtitle?.text}" }
}

internal fun TableRow.rowId(rowIndex: Int): String {
	// Prefers the explicit id, then the first cell's id, then the position, so rows without either
	// stay distinct by index.
	return id ?: cells.firstOrNull()?.cellId() ?: rowIndex.toString()
}

internal fun TableCellSD.getLeadingImage(): PlayerHeadshot? =
	icon?.let {
		// imageUrl wins over logo here without a blank check, unlike the icon lookup below.
		val leadingImage = it.imageUrl ?: it.logo
		leadingImage?.let { url ->
			PlayerHeadshot(
				size = HeadshotSize.SMALL,
				imageUrl = url,
				background = "#262626"
			)
		}
	}

private fun TableIconSourceData.getIconViewData(): IconViewData? {
	// Precedence is commonIcon, then a non-blank imageUrl, then a non-blank logo.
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

internal fun CardSourceData.TableCardSourceData.nonHeaderRowsCount(): Int {
	// Rows whose isHeaderRow is null count as non-header rows.
	return tables.sumOf { table ->
		table.rows.count { it.isHeaderRow != true }
	}
}
