/*
 * Renders a rounded, bordered row of captions, each made of an optional leading text group and an
 * optional trailing one, and each reporting its own action when tapped. The outer component
 * resolves colors, corner radius and border width from the view data, then lays out one Caption
 * per entry with even spacing.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CaptionViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.extensions.backgroundWithBorder
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.white5

/**
 * Lays out the leading text before the trailing text; if both are null, the row is empty but still
 * clickable.
 */
@Composable
private fun Caption(
    data: CaptionViewData,
    onItemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val leadingText: TextGroupViewData? = data.leadingText
    val trailingText: TextGroupViewData? = data.trailingText

    // The whole row is the tap target, not each text, so tapping either text fires data.action.
    Row(
        modifier = modifier.clickable { onItemSelected(data.action) },
        horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When no line limit is given, each text stays on one line.
        leadingText?.let {
            CommonTextGroupComponent(
                it,
                maxLines = it.text.lineLimit ?: 1,
            )
        }
        trailingText?.let {
            CommonTextGroupComponent(
                it,
                maxLines = it.text.lineLimit ?: 1,
            )
        }
    }
}

@Composable
public fun CaptionCardComponent(
    captions: ScoreboardCaptionViewData,
    onItemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and border are applied before the 6 dp horizontal padding, so the padding sits
    // inside the border; colors that can't be resolved fall back to white5.
    Row(
        modifier =
            modifier.backgroundWithBorder(
                shape = RoundedCornerShape(captions.borderRadius.toFloat().dp),
                backgroundColor = captions.backgroundColor.colorOfOrDefault(white5),
                borderColor = captions.borderColor.colorOfOrDefault(white5),
                borderWidth = captions.borderWidth.toFloat().dp,
            ).padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each caption gets a fresh Modifier, so the caller's modifier applies only to the
        // container; an empty captionData leaves just the bordered background.
        captions.captionData.forEach { caption ->
            Caption(caption, onItemSelected, Modifier)
        }
    }
}
