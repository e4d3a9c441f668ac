/*
 * Draws a titled filter section, with the title above a rounded, colored card. The card holds the
 * subtitle and then one checkbox per filter, in list order. Each checkbox shows the text and
 * checked value from its view data. Toggling one reports that filter's id and the new state
 * through onFilterChanged.
 */
package com.welbezo.shared.ui.components.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.gray850
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun FilterSectionComponent(
    title: TextItemViewData,
    subTitle: TextItemViewData,
    filters: List<CheckboxViewData>,
    color: Color = gray850,
    onFilterChanged: (filterId: String, state: Boolean) -> Unit,
) {
    // The three margins are read from Margins. defaultMargin is the vertical gap for the outer
    // column, the card, the subtitle and every checkbox row.
    val defaultMargin = Margins.defaultMargin.margin
    val mediumMargin = Margins.mediumMargin.margin
    val largeMargin = Margins.largeMargin.margin
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = defaultMargin)) {
        // The title sits outside the card and gets the larger vertical padding.
        CommonTextItemComponent(title, Modifier.padding(vertical = largeMargin))
        // Rounded card holding the subtitle and the checkboxes
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, RoundedCornerShape(8))
                .padding(horizontal = mediumMargin, vertical = defaultMargin)
        ) {
            CommonTextItemComponent(subTitle, Modifier.padding(vertical = defaultMargin))
            // An empty filters list still draws the card, holding only the subtitle. Each row
            // captures its own id, so toggling a row with id "live" off calls
            // onFilterChanged("live", false).
            filters.forEach { checkboxViewData ->
                CommonCheckBoxComponent(
                    checkboxViewData.text,
                    commonStyle(Typography.P3_Strong),
                    checkboxViewData.checked,
                    Modifier.padding(vertical = defaultMargin),
                ) { state ->
                    onFilterChanged(checkboxViewData.id, state)
                }
            }
        }
    }
}
