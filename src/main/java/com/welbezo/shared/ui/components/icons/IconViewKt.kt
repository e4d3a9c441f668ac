/*
 * Renders icon descriptors as Compose UI. The central render function adds an optional click
 * handler to the caller's modifier and dispatches on the IconViewData variant. Local icons go to
 * IconView, which resolves a bundled resource and applies padding, size and tint. Remote icons are
 * loaded as SVG through Coil's AsyncImage. Receiver, row and column overloads forward into these,
 * and the row and column forms align the icon through the IconPlacement mappings at the end.
 * CircleButtonWithActionView draws a circular backdrop around a rendered icon and reports the
 * action's input when tapped.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.CircleButtonWithAction
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import org.jetbrains.compose.resources.painterResource

@Composable
fun IconView(
    data: IconViewData.Local,
    modifier: Modifier = Modifier,
    padded: Boolean = true,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    fallback: @Composable () -> Unit = {},
) {
    // Shown instead of the image when the icon has no resource
    val icon = getIconResource(data.icon)
    if (icon == null) {
        fallback()
        return
    }
    var mdf = modifier
    mdf = if(padded) mdf.padding(2.dp) else mdf
    // Padding is added before size, so the padding sits outside the sized area: dimensions of
    // 24x24 with padded set take a 28x28 footprint, and the image itself stays 24x24. Without
    // dimensions, the image is sized by its painter and the parent's constraints.
    mdf = data.dimensions?.let { dim -> mdf.size(dim.width.dp, dim.height.dp) } ?: mdf
    // A null tint means no colour filter at all. A tint string that colorOf cannot resolve still
    // yields a filter, with Color.Unspecified as its colour. SrcIn keeps the icon's alpha shape
    // and replaces its colours.
    val tint = data.tint?.let {
        colorOf(it).let { color ->
            ColorFilter.tint(color ?: Color.Unspecified, BlendMode.SrcIn)
        }
    }

    Image(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        contentScale = contentScale,
        modifier = mdf,
        alignment = alignment,
        colorFilter = tint,
    )
}

/**
 * Inside a Row only the vertical part of the placement applies, so TOP_END aligns to
 * Alignment.Top. No content description is passed.
 */
@Composable
fun RowScope.IconView(
    data: IconViewData.Local,
    padded: Boolean = true
) = IconView(
    data = data,
    modifier = Modifier.align(data.placement.verticalAlignment()),
    padded = padded)

/**
 * Inside a Column only the horizontal part of the placement applies, so TOP_END aligns to
 * Alignment.End.
 */
@Composable
fun ColumnScope.IconView(
    data: IconViewData.Local,
    padded: Boolean = true
) = IconView(
    data = data,
    modifier = Modifier.align(data.placement.horizontalAlignment()),
    padded = padded)


@Composable
fun <T: ActionInput> CircleButtonWithActionView(
    action: CircleButtonWithAction<T>,
    modifier: Modifier = Modifier,
    onAction: (ActionInput) -> Unit = {}
) {
    // Keying on onAction and action keeps the same lambda across recompositions until either input
    // changes.
    val callback: () -> Unit = remember(onAction, action) {
        {
            onAction(action.action)
        }
    }

    // backgroundRadius is passed to size, so the box is that many dp wide and tall. Clipping comes
    // before background and clickable, so both the fill and the touch area are circular.
    Box(
        modifier = modifier
            .size(action.backgroundRadius.dp)
            .clip(CircleShape)
            .background(
                action.backgroundColor.colorOfOrDefault(
                    Color.Transparent
                )
            )
            .clickable(onClick = callback),
        contentAlignment = Alignment.Center,
    ) {
        // The icon gets no click handler of its own, so taps reach the Box's callback.
        render(action.icon)
    }
}

/**
 * Only iconViewData is forwarded. The action's input is never used here, and taps go to onClick
 * instead.
 */
@Composable
fun <T : ActionInput> IconViewDataWithAction<T>.renderWithAction(
    modifier: Modifier = Modifier,
    padded: Boolean = true,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) = render(
        data = iconViewData,
        modifier = modifier,
        padded = padded,
        contentDescription = contentDescription,
        onClick = onClick,
    )

/** The receiver form of render; includeDefaultPadding is render's padded. */
@Composable
@JvmName("renderReceiver")
fun IconViewData.render(
    modifier: Modifier = Modifier,
    includeDefaultPadding: Boolean = true,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    fallback: @Composable () -> Unit = {},
) = render(this, modifier, includeDefaultPadding, contentDescription, onClick, alignment, contentScale, fallback)

@Composable
fun render(
    data: IconViewData,
    modifier: Modifier = Modifier,
    padded: Boolean = true,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    fallback: @Composable () -> Unit = {},
) {
    val clickModifier = if (onClick != null) {
        // Keyed on onClick, so the wrapper and its clickable stay the same while the caller passes
        // the same instance.
        val onClickAction: () -> Unit = remember(onClick) { { onClick() } }
        Modifier.clickable(onClick = onClickAction)
    } else {
        Modifier
    }
    // For local icons, IconView appends its padding and size after this, so the 2dp padding falls
    // inside the clickable area.
    val baseModifier = modifier.then(clickModifier)
    when (data) {
        is IconViewData.Local -> IconView(
            data = data,
            modifier = baseModifier,
            padded = padded,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            fallback = fallback
        )

        is IconViewData.Remote -> {
            // A blank URL renders nothing, and the fallback is not called for remote icons.
            if (data.iconUrl.isNotBlank()) {
                // Remote icons are decoded as SVG
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(data.iconUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build()
                // Remote icons always get explicit dimensions. The padded, alignment and
                // contentScale arguments are ignored on this path.
                AsyncImage(
                    model = request,
                    contentDescription = contentDescription,
                    modifier = baseModifier
                        .height(data.dimensions.height.dp)
                        .width(data.dimensions.width.dp)
                )
            }
        }
    }
}

/**
 * Drops the horizontal part of the placement: every TOP_* value maps to Top, and likewise for the
 * other rows.
 */
fun IconPlacement.verticalAlignment(): Alignment.Vertical = when (this) {
    IconPlacement.TOP_START, IconPlacement.TOP_CENTER, IconPlacement.TOP_END -> Alignment.Top
    IconPlacement.CENTER_START, IconPlacement.CENTER, IconPlacement.CENTER_END -> Alignment.CenterVertically
    IconPlacement.BOTTOM_START, IconPlacement.BOTTOM_CENTER, IconPlacement.BOTTOM_END -> Alignment.Bottom
}

/**
 * Drops the vertical part of the placement: every *_START value maps to Start, and likewise for
 * the other columns.
 */
fun IconPlacement.horizontalAlignment(): Alignment.Horizontal = when (this) {
    IconPlacement.TOP_START, IconPlacement.CENTER_START, IconPlacement.BOTTOM_START -> Alignment.Start
    IconPlacement.TOP_CENTER, IconPlacement.CENTER, IconPlacement.BOTTOM_CENTER -> Alignment.CenterHorizontally
    IconPlacement.TOP_END, IconPlacement.CENTER_END, IconPlacement.BOTTOM_END -> Alignment.End
}

/**
 * Keeps both axes, so CENTER_END becomes Alignment.CenterEnd. This suits containers that take a
 * two-dimensional Alignment.
 */
fun IconPlacement.alignment(): Alignment = when (this) {
    IconPlacement.TOP_START -> Alignment.TopStart
    IconPlacement.TOP_CENTER -> Alignment.TopCenter
    IconPlacement.TOP_END -> Alignment.TopEnd
    IconPlacement.CENTER_START -> Alignment.CenterStart
    IconPlacement.CENTER -> Alignment.Center
    IconPlacement.CENTER_END -> Alignment.CenterEnd
    IconPlacement.BOTTOM_START -> Alignment.BottomStart
    IconPlacement.BOTTOM_CENTER -> Alignment.BottomCenter
    IconPlacement.BOTTOM_END -> Alignment.BottomEnd
}
