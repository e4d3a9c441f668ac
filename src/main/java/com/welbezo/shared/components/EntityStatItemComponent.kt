/*
 * Shows one stat as a centred column with the title text above the value text, both drawn by
 * CommonTextItemComponent with centred alignment. The caller's modifier sizes and places the whole
 * column.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.welbezo.shared.cards.models.EntityStatsItem
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun EntityStatItemComponent(
    viewData: EntityStatsItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and value have the same limits of one to two lines, so each always takes at
        // least one line.
        CommonTextItemComponent(
            data = viewData.title,
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 1,
        )
        CommonTextItemComponent(
            data = viewData.value,
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 1,
        )
    }
}
