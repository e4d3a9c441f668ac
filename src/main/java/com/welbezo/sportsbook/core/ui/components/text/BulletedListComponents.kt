/*
 * Renders a vertical list of bullet rows in Jetpack Compose, each a circular icon badge beside
 * HTML-formatted text. BulletedList walks the items and passes each one, with its zero-based
 * position, to BulletedListItem. BulletedListItem draws the badge through BulletedListIcon and
 * stacks the main text above the optional sub-text. BulletedListIcon paints a filled circle and
 * overlays a shared icon, a remote image loaded with Coil, or a text pair. Colors arrive as
 * strings and are parsed during composition, so each must be a format
 * android.graphics.Color.parseColor accepts.
 */
package com.welbezo.sportsbook.core.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import com.welbezo.shared.commonui.components.BulletedListIcon
import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.ui.components.buttons.ButtonViewDataIcon
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import com.welbezo.shared.commonStyle
import com.welbezo.shared.ui.extensions.colorOfOrDefault

/**
 * The caller's modifier applies to the enclosing column, not to the individual rows.
 */
@Composable
public fun BulletedList(
    items: List<BulletedListItemViewData>,
    spacing: Dp = dimensionResource(id = R.dimen.margin_xsmall),
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        items.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(spacing))
            }
            // The position travels down to the icon, where remote images use it in their content
            // description.
            BulletedListItem(item, index)
        }
    }
}

/**
 * Badge and text are centered vertically, so the badge stays level with the middle of a two-line
 * text block.
 */
@Composable
public fun BulletedListItem(
    data: BulletedListItemViewData,
    index: Int? = null,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        BulletedListIcon(
            icon = data.icon,
            index = index,
            size = data.iconBackgroundSize,
            background = Color(android.graphics.Color.parseColor(data.iconBackgroundColor)),
            iconSize = data.iconSize
        )
        Column {
            // The main text has extra-small top and bottom padding, while the sub-text has only
            // the start inset, so the sub-text sits close under it with the same left edge.
            CommonHtmlTextComponent(
                htmlText = data.text.htmlText,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_medium),
                    top = dimensionResource(id = R.dimen.margin_xsmall),
                    bottom = dimensionResource(id = R.dimen.margin_xsmall)
                ),
                style = commonStyle(data.text.typography),
                color = colorOfOrDefault(data.textColor, AppTheme.getOnBackgroundColor(MaterialTheme.colors))
            )
            data.subText?.let { subText ->
                CommonHtmlTextComponent(
                    htmlText = subText.htmlText,
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.margin_medium),
                    ),
                    style = commonStyle(subText.typography),
                    color = colorOfOrDefault(data.subTextColor, AppTheme.getOnBackgroundColor(MaterialTheme.colors))
                )
            }
        }
    }
}

/**
 * One centered box holds both layers, and the box takes its size from its children.
 */
@Composable
public fun BulletedListIcon(
    icon: BulletedListIcon,
    index: Int?,
    size: Double,
    background: Color,
    iconSize: Double?,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center,
    ) {
        // This circle is drawn first, so the icon lands on top of it. A size of 24.0 gives a 24 dp
        // circle.
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(background)
        )

        // An iconSize of 16.0 gives a 16 dp icon centered on the circle. A null iconSize makes the
        // icon fill the box, which the circle has already sized.
        val modifier = if (iconSize != null) {
            Modifier.size(iconSize.dp)
        } else {
            Modifier.matchParentSize()
        }

        when (icon) {
            is BulletedListIcon.KMIcon -> {
                ButtonViewDataIcon(
                    iconViewData = icon.data,
                    color = Color(android.graphics.Color.parseColor(icon.data.tint ?: "#FFFFFF")),
                    modifier = modifier
                )
            }

            is BulletedListIcon.Url -> {
                RemoteIcon(
                    modifier = modifier,
                    url = icon.url,
                    contentScale = contentScale,
                    contentDescription = "Item $index"
                )
            }

            is BulletedListIcon.Text -> {
                // Text icons ignore the computed size modifier and keep their own measured size.
                TextIcon(icon = icon)
            }
        }
    }
}

@Composable
private fun RemoteIcon(
    modifier: Modifier,
    url: String,
    contentScale: ContentScale,
    contentDescription: String
) {
    // Registering the SVG decoder lets vector URLs render as well as bitmap ones.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()

    AsyncImage(
        model = url,
        imageLoader = imageLoader,
        contentDescription =  contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        placeholder = painterResource(R.drawable.ic_fanatics),
        error = painterResource(R.drawable.ic_fanatics)
    )
}

@Composable
private fun TextIcon(
    icon: BulletedListIcon.Text,
) {
    // Bottom alignment lines up the bottom edges of the main text and the suffix, so a smaller
    // suffix sits low beside the main text.
    Row(modifier = Modifier, verticalAlignment = Alignment.Bottom) {
        CommonTextItemComponent(
            data = icon.mainText,
        )

        icon.suffixText?.let { suffixText ->
            CommonTextItemComponent(
                data = suffixText
            )
        }
    }
}
