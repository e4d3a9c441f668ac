/*
 * Lays out a header row with a title and an optional subtitle stacked in a column, and a close
 * button at the end that calls onBack.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.ui.components.buttons.CloseIconButton
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun TitleSubtitleCloseHeaderComponent(
    headerItem: CardHeaderViewData.TitleSubtitleCloseHeader,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // Weight 1 gives the text column the width left after the close button, so long text
        // ellipsizes instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            CommonTextItemComponent(headerItem.title, overflow = TextOverflow.Ellipsis, maxLines = 1)
            headerItem.subtitle?.let {
                // A subtitle whose text is null, empty or only whitespace is skipped, so no blank
                // line takes space.
                if (!it.text.isNullOrBlank()) {
                    CommonTextItemComponent(data = it, overflow = TextOverflow.Ellipsis, maxLines = 2)
                }
            }
        }
        CloseIconButton(size = 40f, onButtonPressed = onBack)
    }
}
