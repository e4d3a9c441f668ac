/*
 * Draws chat message bubbles and their loading placeholders. MessageBubble builds a Surface with
 * colors, border, shape and padding chosen from the isLocal flag. It places the Surface inside
 * MessageContainer, which pushes local bubbles to the end edge and remote ones to the start edge,
 * leaving a 64 dp gap on the opposite side. When highlight is true at first composition, the
 * bubble starts in the highlight colors and later fades back to its normal colors.
 * MessageBubblePlaceholder reuses the same container and shape, filled with a shimmer.
 * defaultInboundColors and defaultOutboundColors fill BubbleColors from the branding theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Composable function to display a message bubble for a chat conversation.
 * It supports both local and remote messages, with customizable colors, content, and padding.
 *
 * @param isLocal Indicates if the message is from the local user or a remote user.
 * @param modifier Modifier to apply to the bubble Surface.
 * @param colors The color configuration for the bubble, differing for local and remote messages.
 * @param leadingContent Optional composable content to be displayed before the message content.
 * @param content The main content of the message bubble (e.g., text, images).
 */
@Composable
internal fun MessageBubble(
    modifier: Modifier = Modifier,
    isLocal: Boolean,
    colors: BubbleColors = if (isLocal) defaultOutboundColors() else defaultInboundColors(),
    leadingContent: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = messageBubbleDefaultContentPadding(),
    contentSpacedBy: Dp = SMIDimens.zero,
    highlight: Boolean = false,
    useIntrinsicSize: Boolean = true,
    shape: Shape = getBubbleShape(isLocal = isLocal),
    content: @Composable () -> Unit,
) {
    // remember has no keys, so the starting color is captured once per composition. Later changes
    // to highlight or colors do not reset it; only the animation below moves it.
    val initialBorderColor = remember {
        Animatable(
            if (highlight) colors.containerOutlineHighlightColor else colors.containerOutlineColor,
        )
    }

    val initialContainerColor = remember {
        Animatable(
            if (highlight) colors.containerHighlightColor else colors.containerColor,
        )
    }

    val initialContentColor = remember {
        Animatable(
            if (highlight) colors.contentHighlightColor else colors.contentColor,
        )
    }

    // The border is 3 dp only while the animated outline color exactly equals the highlight
    // outline color. Once the fade moves it even slightly, the target drops to 1 dp, and
    // animateDpAsState eases the width down. If a BubbleColors has identical normal and highlight
    // outline colors, the border stays 3 dp even without highlight.
    val initialBorderSize by animateDpAsState(
        if (initialBorderColor.value == colors.containerOutlineHighlightColor) SMIDimens.Stroke.dp3 else SMIDimens.Stroke.dp1,
        label = "highlightAnimation",
    )

    // Keyed on Unit, this runs once when the bubble enters composition and is cancelled if it
    // leaves. A highlight flag that turns true afterwards starts no fade.
    LaunchedEffect(Unit) {
        if (highlight) {
            // The highlight holds for 2,000 ms, then fades over 3,000 ms, so the bubble is back to
            // normal about 5 s after it appears.
            delay(2_000)
            // The three color animations run in parallel as child coroutines, and joinAll waits
            // until every one finishes.
            listOf(
                launch {
                    initialBorderColor.animateTo(
                        targetValue = colors.containerOutlineColor,
                        animationSpec = tween(durationMillis = 3_000),
                    )
                },
                launch {
                    initialContainerColor.animateTo(
                        targetValue = colors.containerColor,
                        animationSpec = tween(durationMillis = 3_000),
                    )
                },
                launch {
                    initialContentColor.animateTo(
                        targetValue = colors.contentColor,
                        animationSpec = tween(durationMillis = 3_000),
                    )
                },
            ).joinAll()
        }
    }

    MessageContainer(isLocal) {
        // Colors are read from the Animatable values, so each animation frame recomposes the
        // Surface with the in-between color.
        Surface(
            modifier = modifier.semantics(mergeDescendants = false) {
                testTag = MESSAGE_BUBBLE_SURFACE_TEST_TAG
            },
            shape = shape,
            color = initialContainerColor.value,
            contentColor = initialContentColor.value,
            border = BorderStroke(initialBorderSize, initialBorderColor.value),
        ) {
            // With IntrinsicSize.Max the row takes the widest intrinsic width of its children.
            // Callers can pass useIntrinsicSize = false for content that cannot report intrinsic
            // sizes.
            Row(
                modifier = if (useIntrinsicSize) Modifier.width(IntrinsicSize.Max) else Modifier,
                horizontalArrangement = Arrangement.spacedBy(contentSpacedBy),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading content sits outside the padded Box, so contentPadding applies only
                // to the main content. contentSpacedBy sets the gap between the two.
                leadingContent?.invoke()
                Box(modifier = Modifier.padding(contentPadding)) {
                    content()
                }
            }
        }
    }
}

@Composable
fun MessageBubblePlaceholder(
    isLocal: Boolean,
    width: Dp,
    height: Dp,
) {
    val loadingColor = if (isLocal) {
        MaterialTheme.branding.loading.sentBubbleBackground
    } else {
        MaterialTheme.branding.loading.receivedBubbleBackground
    }

    // Uses the same side alignment and 64 dp gap as a real bubble, so the placeholder sits where
    // the message will appear.
    MessageContainer(isLocal) {
        // Fixed-size box whose shimmer is drawn in the bubble shape, matching the loaded bubble's
        // outline.
        Box(
            modifier = Modifier
                .size(width, height)
                .shimmerBackground(
                    color = loadingColor,
                    shape = getBubbleShape(isLocal),
                ),
        )
    }
}

@Composable
private fun MessageContainer(isLocal: Boolean, content: @Composable RowScope.() -> Unit) {
    // Fills the full width and aligns content to the bottom, so content placed beside a bubble
    // lines up with its lower edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (isLocal) SMIDimens.Padding.dp64 else SMIDimens.zero,
                end = if (isLocal) SMIDimens.zero else SMIDimens.Padding.dp64,
                top = 0.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = if (isLocal) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) { content() }
}

/**
 * Arguments are passed by position, so their order must match BubbleColors' constructor. The
 * highlight content and border colors default to the normal ones, so by default an inbound
 * highlight changes only the colors for which a different value is passed.
 */
@Composable
internal fun defaultInboundColors(
    containerColor: Color = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
    contentColor: Color = MaterialTheme.branding.chatFeed.receivedBubbleText,
    disabledContainerColor: Color = MaterialTheme.branding.common.buttonDisabledBackground,
    disabledContentColor: Color = MaterialTheme.branding.common.buttonDisabledText,
    borderColor: Color = MaterialTheme.branding.chatFeed.receivedBubbleBorder,
    highlightContentColor: Color = contentColor,
    highlightBorderColor: Color = borderColor,
    searchHighlightBorderColor: Color = MaterialTheme.branding.options.messageSearchHighlightBorderAgent,
    searchHighlightTextColor: Color = MaterialTheme.branding.options.messageSearchHighlightTextAgent,
    searchHighlightBackgroundColor: Color = MaterialTheme.branding.options.messageSearchHighlightBackgroundAgent,
): BubbleColors = BubbleColors(
    containerColor,
    contentColor,
    disabledContainerColor,
    disabledContentColor,
    borderColor,
    highlightContentColor,
    highlightBorderColor,
    searchHighlightBorderColor,
    searchHighlightTextColor,
    searchHighlightBackgroundColor,
)

/**
 * Only five colors are supplied, so the disabled, outline and other fields take whatever defaults
 * BubbleColors declares. Search-highlight colors map to the outline, content and container
 * highlight fields by name.
 */
@Composable
internal fun defaultOutboundColors(
    containerColor: Color = MaterialTheme.branding.chatFeed.sentBubbleBackground,
    contentColor: Color = MaterialTheme.branding.chatFeed.sentBubbleText,
    searchHighlightBorderColor: Color = MaterialTheme.branding.options.messageSearchHighlightBorderUser,
    searchHighlightTextColor: Color = MaterialTheme.branding.options.messageSearchHighlightTextUser,
    searchHighlightBackgroundColor: Color = MaterialTheme.branding.options.messageSearchHighlightBackgroundUser,
): BubbleColors = BubbleColors(
    containerColor,
    contentColor,
    containerOutlineHighlightColor = searchHighlightBorderColor,
    contentHighlightColor = searchHighlightTextColor,
    containerHighlightColor = searchHighlightBackgroundColor,
)

/**
 * All corners are 16 dp except one square bottom corner. Local bubbles square the bottom-end
 * corner and remote bubbles square the bottom-start corner, the side they are aligned to.
 */
private fun getBubbleShape(isLocal: Boolean) = RoundedCornerShape(
    topStart = SMIDimens.Radius.dp16,
    topEnd = SMIDimens.Radius.dp16,
    bottomEnd = if (isLocal) SMIDimens.zero else SMIDimens.Radius.dp16,
    bottomStart = if (isLocal) SMIDimens.Radius.dp16 else SMIDimens.zero,
)

/**
 * Each side defaults to 12 dp. Callers override single sides, for example top = 4.dp, and keep the
 * rest.
 */
fun messageBubbleDefaultContentPadding(
    start: Dp = SMIDimens.Padding.dp12,
    top: Dp = SMIDimens.Padding.dp12,
    end: Dp = SMIDimens.Padding.dp12,
    bottom: Dp = SMIDimens.Padding.dp12,
) = PaddingValues(
    start = start,
    top = top,
    end = end,
    bottom = bottom,
)

/**
 * Public so tests can look up the bubble Surface by this tag.
 */
const val MESSAGE_BUBBLE_SURFACE_TEST_TAG = "MESSAGE_BUBBLE_SURFACE_TEST_TAG"

/**
 * The annotation keeps these preview functions out of the coverage report. SMITheme supplies the
 * MaterialTheme.branding values that the bubble defaults read.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessageBubbleRemotePreview() {
    SMITheme {
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessageBubbleLocalPreview() {
    SMITheme {
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessageBubblePlaceholderPreview() {
    SMITheme {
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessageBubblePlaceholderLocalPreview() {
    SMITheme {
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessageBubbleRemoteLeadingPreview() {
    SMITheme {
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessageBubbleLocalLeadingPreview() {
    SMITheme {
    }
}
