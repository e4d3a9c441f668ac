/*
 * Renders one limit history entry from LimitHistoryItemViewData as a column of two rows with 4dp
 * between them and 24dp of vertical padding. The top row pairs the left title with the right title
 * and an optional status icon. The bottom row places the left subtitle and an optional right
 * subtitle at opposite ends of the same width. Every text uses the P2 style; titles are drawn in
 * neutral and subtitles in neutral75.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonStyle
import com.welbezo.shared.limitshistory.model.LimitHistoryItemViewData
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_check
import com.welbezo.ui_core_components.generated.resources.ic_red_x
import com.welbezo.ui_core_components.generated.resources.ic_white_clock
import org.jetbrains.compose.resources.painterResource

@Composable
fun LimitHistoryItem(
    historyItem: LimitHistoryItemViewData
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The weights 0.66 and 0.33 split the width left after the 8dp gap about two to one,
            // so the left title gets roughly twice the room of the right title and its icon.
            Text(
                text = historyItem.leftText.title,
                style = Typography.P2.commonStyle(),
                modifier = Modifier.weight(0.66f),
                color = MaterialTheme.colors.neutral
            )
            Row(
                modifier = Modifier.weight(0.33f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SpaceFiller()
                // With maxLines = 1 and end alignment, a long right title stays on a single line
                // inside its third of the row.
                Text(
                    text = historyItem.rightText.title.text,
                    style = Typography.P2.commonStyle(),
                    color = MaterialTheme.colors.neutral,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
                // The icon value picks the drawable. The check is drawn at 12dp and tinted
                // neutral, while the clock and the red X are 16dp with their own colours. Any
                // other CommonIcon value falls to the empty else branch and shows no image.
                when (historyItem.rightText.title.icon) {
                    CommonIcon.WHITE_CLOCK -> {
                        Image(
                            painter = painterResource(Res.drawable.ic_white_clock),
                            contentDescription = "WHITE_CLOCK",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    CommonIcon.WHITE_CHECK -> {
                        Image(
                            painter = painterResource(Res.drawable.ic_check),
                            contentDescription = "WHITE_CHECK",
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colors.neutral)
                        )
                    }
                    CommonIcon.RED_X -> {
                        Image(
                            painter = painterResource(Res.drawable.ic_red_x),
                            contentDescription = "RED_X",
                            modifier = Modifier.size(16.dp)
                        )
                    }

                    else -> {}
                }

            }
        }

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both subtitles share one full-width Box and are aligned CenterStart and CenterEnd,
            // so no width is divided between them.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = historyItem.leftText.subtitle,
                    style = Typography.P2.commonStyle(),
                    color = MaterialTheme.colors.neutral75,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
                // The right subtitle is nullable; when it is null, the bottom row shows only the
                // left subtitle.
                historyItem.rightText.subtitle?.let { subtitle1 ->
                    Text(
                        text = subtitle1,
                        style = Typography.P2.commonStyle(),
                        color = MaterialTheme.colors.neutral75,
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}
