/*
 * Draws one tab of a tab bar. The top part is a padded, clickable row that holds an optional SVG
 * logo, a text element and an optional circled badge. Below it sits a 3 dp indicator bar. Each
 * time the row is positioned, it reads its parent's pixel size, stores the width as dp in
 * remembered state that sizes the indicator, and passes the raw size to tabSizeAnimation.
 * Selection changes only styling, and clicks go straight to tabClicked.
 */
package com.welbezo.shared.ui.components.tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.commonStyle
import com.welbezo.shared.white25
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.CircledTextComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * The caller supplies density so that pixel sizes can be turned into dp. When both data and label
 * are given, data takes precedence.
 */
@Composable
fun TabItem(
    logoUrl: String?,
    data: TextItemViewData?,
    label: String? = null,
    circledText: String?,
    selected: Boolean,
    density: Density,
    tabClicked: () -> Unit,
    tabSizeAnimation: (Int, Int) -> Unit,
) {
    // Remembered so the measured width survives recomposition. It starts as Unspecified, so the
    // indicator gets no fixed width until the first positioning pass.
    val widthDp = remember {
        mutableStateOf(Dp.Unspecified)
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(
                all = 12.dp,
            ).onGloballyPositioned {
                // The indicator below takes the width of the row's parent
                widthDp.value = it.parentLayoutCoordinates?.let { parent ->
                    density.run { parent.size.width.toDp() }
                } ?: Dp.Unspecified
                // Reports raw pixels, so a 240 x 48 px parent is passed as (240, 48); with no
                // parent both values are 0. This runs on every positioning callback, not just
                // once.
                tabSizeAnimation(
                    it.parentLayoutCoordinates?.size?.width ?: 0,
                    it.parentLayoutCoordinates?.size?.height ?: 0
                )

            }.clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {
                    tabClicked()
                }
            ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loaded through Coil with an SVG decoder. The 24 dp box with 4 dp end padding leaves
            // 20 dp of width for the image.
            logoUrl?.let {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(logoUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Tab Logos",
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .padding(end = 4.dp),
                )
            }
            // A non-null data always wins. Otherwise the label is shown only if it is non-empty,
            // so a null or "" label renders no text.
            data?.let {
                CommonTextItemComponent(data = it)
            }
            ?: label?.ifEmpty { null }?.let {
                // Selected tabs use the strong style at full alpha. Unselected tabs use the
                // regular style at 55% alpha of onPrimary.
                Text(
                    text = it,
                    style = if (selected) Typography.P2_Strong.commonStyle() else Typography.P2.commonStyle(),
                    color = MaterialTheme.colors.onPrimary.copy(
                        alpha = if (selected) 1f else .55f,
                    )
                )
            }
            // The badge inverts its colours on selection: a white fill with black text, against
            // white25 with white text.
            circledText?.let {
                CircledTextComponent(
                    text = it,
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            color = if (selected) Color.White else white25,
                            shape = RectangleShape
                        ),
                    style = Typography.P4_Strong.commonStyle(),
                    color = if (selected) Color.Black else Color.White
                )
            }
        }

        // The bar always takes 3 dp of height, so selecting a tab does not change the layout
        // height; only its colour switches to transparent. The rounded clip gives the
        // RectangleShape background its corners.
        Box(
            modifier = Modifier
                .height(3.dp)
                .width(widthDp.value)
                .clip(
                    RoundedCornerShape(20.dp)
                )
                .background(
                    color = if (selected) Color.White else Color.Transparent,
                    shape = RectangleShape
                ),
        )
    }
}
