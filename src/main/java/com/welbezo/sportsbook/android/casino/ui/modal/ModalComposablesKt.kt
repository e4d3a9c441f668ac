/*
 * Composables that show a market access prompt as a full-screen dialog the user cannot dismiss,
 * with a countdown of the prompt's duration. The top-level function chooses whether to show
 * anything, then stacks a rounded surface, a green column and the prompt content. The dialog's
 * progress value is handed down to that content. Helpers render text items, a row of remote icons
 * and a counter with a progress ring.
 */
package com.welbezo.sportsbook.android.casino.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welbezo.sportsbook.android.common.ui.FullScreenDialog
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.shared.stateinterstitial.MarketAccessPrompt
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * Renders nothing for NoPrompt or when showModal is false; both of those branches yield Unit, so
 * the whole when expression is Unit.
 */
@Composable
fun showMarketAccessModal(
    marketAccessPrompt: MarketAccessPrompt,
    onTimeExpired: () -> Unit,
    showModal: Boolean
) = when (marketAccessPrompt) {
    is MarketAccessPrompt.NoPrompt -> Unit
    is MarketAccessPrompt.ShowPrompt ->
        if (showModal) {
            // Back presses and outside taps are turned off, so the dialog stays open until
            // FullScreenDialog calls onFinished; that callback is onTimeExpired, with the prompt's
            // duration as the timer length.
            FullScreenDialog(
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                onFinished = onTimeExpired,
                durationSeconds = marketAccessPrompt.prompt.duration
            ) {
                // The dialog lambda's argument is passed on as the progress fraction for the
                // content.
                MarketAccessModalContainer(viewData = marketAccessPrompt.prompt, progress = it)
            }
        } else Unit
}

// The modal's rounded surface around the green column holding the market access content
@Composable
fun MarketAccessModalContainer(viewData: MarketAccessModalViewData, progress: Float) =
    RoundedButton { ColumnContainer { with(MarketAccessModalContent(viewData, progress)) { ModalColumnContent() } } }

/**
 * Despite its name, this only wraps content in an elevated Surface with 8dp rounded corners, and
 * leaves more space below (24dp) than on the other sides (12dp).
 */
@Composable
fun RoundedButton(
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 24.dp),
        shape = RoundedCornerShape(8.dp),
        content = content,
        elevation = 8.dp
    )
}

@Composable
fun ColumnContainer(
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding is added after the background, so it sits inside the green area rather than around
    // it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(AppColors.primaryGreen)
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp),
        content = content
    )
}

@Composable
fun TextItemView(data: TextItemViewData) =
    CommonTextItemComponent(data = data)

@Composable
fun FooterText(footerViewData: TextItemViewData) =
    CommonTextItemComponent(data = footerViewData, textAlign = TextAlign.Center)

@Composable
fun BodyTextItem(data: TextItemViewData) =
    CommonTextItemComponent(data = data)

/**
 * Icons are laid out left to right at 24dp each, with the 4dp end padding taken from inside that
 * size. An empty list gives an empty row, and the null contentDescription means screen readers
 * skip the icons.
 */
@Composable
fun ImageUrlRow(imageUrls: List<String>) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        imageUrls.forEach {
            AsyncImage(
                model = ImageRequest.Builder(context = LocalContext.current)
                    .data(data = it)
                    .build(),
                contentDescription = null,
                Modifier
                    .size(24.dp)
                    .padding(end = 4.dp)
            )
        }
    }
}

/**
 * The text shows how much of the count remains. For example, count 10 and progress 0.35 give 10 -
 * 3 = 7; progress 0 shows the full count and progress 1 shows 0.
 */
@Composable
fun ProgressCounter(
    count: Int,
    progress: Float,
    modifier: Modifier
) = Box(
    modifier = modifier.size(24.dp),
    contentAlignment = Alignment.TopStart
) {
    // Remaining part of the count for the elapsed progress fraction
    Text(
        text = (count - (count * progress).toInt()).toString(),
        modifier = Modifier.align(alignment = Alignment.Center),
        style = AppTypography.smallCaptionStyle
    )
    // Drawn after the text, so the ring lies over it and fills clockwise as progress rises.
    CircularProgressIndicator(
        progress = progress,
        color = AppColors.bannerNavy,
        strokeWidth = 2.dp,
        backgroundColor = Color.White
    )
}
