/*
 * Renders a title above a list of text options, and each option's look comes from its own
 * isSelected flag. A tap only passes that option's id to onOptionSelected. The caller owns the
 * selection, so a tap shows up only after the caller passes options with updated flags.
 * CommonTextItemComponent draws both the title and each option's text.
 */
package com.welbezo.shared.ui.components.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.gray850
import com.welbezo.shared.commonui.components.SelectableTextItemViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun MultiSelectableTextGroup(
    title: TextItemViewData,
    options: List<SelectableTextItemViewData>,
    modifier: Modifier = Modifier,
    onOptionSelected: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Margins.mediumMargin.margin)
    ) {
        // The title has a larger gap below it than above it, which sets it apart from the first
        // option.
        CommonTextItemComponent(
            title,
            modifier = Modifier.padding(
                top = Margins.defaultMargin.margin,
                bottom = Margins.largeMargin.margin
            )
        )
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.surface, shape = RectangleShape
                )
        ) {
            // Rows appear in list order. An empty list leaves the title above an empty surface
            // column.
            options.forEach {
                // The order of modifiers matters. The 2.dp padding comes before the background, so
                // the rounded rows have gaps between them. Clickable comes before the inner
                // padding, so the whole rounded row takes taps, not just the text. Unselected rows
                // get a zero-width transparent border, so only selected rows show a white outline.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                        .background(color = gray850, shape = RoundedCornerShape(Margins.defaultMargin.margin))
                        .border(
                            width = if (it.isSelected) 1.dp else 0.dp,
                            color = if (it.isSelected) Color.White else Color.Transparent,
                            shape = RoundedCornerShape(Margins.defaultMargin.margin)
                        )
                        .clickable { onOptionSelected(it.id) }
                        .padding(
                            horizontal = Margins.mediumMargin.margin,
                            vertical = Margins.largeMargin.margin
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonTextItemComponent(it.text)
                }
            }
        }
    }
}
