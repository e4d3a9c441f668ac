/*
 * Provides the centred text rows used by the prompt's lazy list, each inside a full-size Box with
 * the given spacing as start and end padding. The title uses the large title style at weight W400,
 * and the subtitle and footer share the small label style at W500. Each style is passed through
 * AppTypography's withMinimumSize. Vertical gaps come from the rows themselves: 16 below the
 * title, none around the subtitle and 12 above the footer, all scaled by resizeVertical.
 */
package com.welbezo.sportsbook.android.onboarding.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.resizeVertical
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Its bottom padding is the only gap between the title and the subtitle, since SubtitleTextItem
 * adds none.
 */
@Composable
internal fun LazyItemScope.TitleTextItem(
    text: String,
    spacing: Dp,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = resizeVertical(16f).dp),
        contentAlignment = Alignment.Center,
    ) {
        // The style is copied from titleLargeStyle with only the weight changed. withMinimumSize
        // is reachable only inside the with(AppTypography) block.
        Text(
            text = text,
            style = with(AppTypography) { AppTypography.titleLargeStyle.copy(fontWeight = FontWeight.W400).withMinimumSize() },
            modifier = Modifier.padding(start = spacing, end = spacing),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun LazyItemScope.SubtitleTextItem(
    text: String,
    spacing: Dp,
) {
    // No vertical padding here, so the subtitle sits directly under the title's 16-unit gap and
    // above the footer's 12-unit gap.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = with(AppTypography) { AppTypography.labelSmallStyle.copy(fontWeight = FontWeight.W500).withMinimumSize() },
            modifier = Modifier.padding(start = spacing, end = spacing),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun LazyItemScope.SpacedTextItem(
    text: String,
    spacing: Dp,
) {
    // The top padding belongs to the Box, so it takes space even when the text is empty.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = resizeVertical(12f).dp),
        contentAlignment = Alignment.Center,
    ) {
        // The box is always laid out; only non-empty text is shown inside it
        if (text.isNotEmpty()) {
            Text(
                text = text,
                style = with(AppTypography) { AppTypography.labelSmallStyle.copy(fontWeight = FontWeight.W500).withMinimumSize() },
                modifier = Modifier.padding(start = spacing, end = spacing),
                textAlign = TextAlign.Center,
            )
        }
    }
}
