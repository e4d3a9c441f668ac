/*
 * Lays out market access modal content as a vertical stack: a centered progress counter, a title,
 * then an optional description, image row and footer, each followed by a fixed gap. Two
 * LazyListScope helpers also add single list items: one shows a FanCash subtitle as a padded
 * section title, the other centers any content with bottom spacing.
 */
package com.welbezo.sportsbook.android.casino.ui.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsSuccess
import com.welbezo.sportsbook.android.theme.SectionTitleStyle

internal class MarketAccessModalContent(
    val viewData: MarketAccessModalViewData,
    val progress: Float,
) {

    /**
     * The ColumnScope receiver makes Modifier.align available, so this must be called inside a
     * Column.
     */
    @Composable
    fun ColumnScope.ModalColumnContent() {
        Spacer(Modifier.height(12.dp))
        ProgressCounter(viewData.duration, progress, Modifier.align(Alignment.CenterHorizontally))
        Spacer(Modifier.height(8.dp))
        TextItemView(viewData.title)
        Spacer(Modifier.height(16.dp))

        // Each optional section is skipped together with its trailing spacer, so missing data
        // leaves no extra gap.
        viewData.description?.let { description ->
            BodyTextItem(description)
            Spacer(Modifier.height(16.dp))
        }

        if (viewData.images.isNotEmpty()) {
            ImageUrlRow(viewData.images)
            Spacer(Modifier.height(8.dp))
        }

        // Copying the property to a local val lets the null check smart-cast it for FooterText.
        val footerText = viewData.footerText
        if (footerText != null) {
            FooterText(footerText)
            Spacer(Modifier.height(24.dp))
        }
    }
}

// Section title item
fun LazyListScope.fanCashItem(viewData: FanCashDetailsSuccess, spacing: Dp) {
    // Adds a single item whose text is the subtitle, padded on both sides by spacing.
    item {
        Text(
            text = viewData.subtitle,
            modifier = Modifier.padding(horizontal = spacing),
            style = SectionTitleStyle,
        )
    }
}

// Centered item content with bottom spacing
fun LazyListScope.spacedContent(spacing: Dp, content: @Composable () -> Unit) {
    item {
        // Bottom padding of spacing separates this item from the next one, and the content is
        // centered in the space left.
        Box(
            modifier = Modifier.fillMaxSize().padding(bottom = spacing),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
