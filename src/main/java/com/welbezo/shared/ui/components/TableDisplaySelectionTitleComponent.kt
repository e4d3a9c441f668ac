/*
 * Lays out a table selection's title block: a row with an optional ranking and a title, above an
 * optional subtitle. For both title and subtitle, structured view data takes precedence over the
 * plain string. A plain string is drawn only when its view data is null and the string is not
 * blank.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75
import com.welbezo.shared.resized
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun TableDisplaySelectionTitleComponent(viewData: TableDisplaySelectionRow, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Ranking and title sit 2 dp apart, centred vertically.
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            viewData.ranking?.let {
                CommonTextItemComponent(it)
            }
            // The let block ends in an if without else, so it yields Unit, never null; the run
            // branch runs only when titleViewData is null. Example: titleViewData with blank text
            // shows nothing, and the plain title is not used.
            viewData.titleViewData?.let {
                if(!it.text.isNullOrBlank()) {
                    CommonTextItemComponent(it)
                }
            } ?: run {
                val title = viewData.title
                if(!title.isNullOrBlank()) {
                    Text(
                        text = title,
                        style = Typography.P3.commonStyle().resized,
                        color = if(viewData.subtitle == null) MaterialTheme.colors.neutral else MaterialTheme.colors.onBackground,
                    )
                }
            }
        }
        // The composable call returns Unit, so the plain subtitle is used only when
        // subtitleViewData is null.
        viewData.subtitleViewData?.let {
            CommonTextGroupRowComponent(it)
        } ?: run {
            val subtitle = viewData.subtitle
            if(!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    style = Typography.P4_Strong.commonStyle().resized,
                    color = MaterialTheme.colors.neutral75,
                )
            }
        }
    }
}
