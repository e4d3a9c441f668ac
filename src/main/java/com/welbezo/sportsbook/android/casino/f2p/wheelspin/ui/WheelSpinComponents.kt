package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.commonui.style.CoreBorder
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.prizeSubTextStyle
import com.welbezo.sportsbook.android.common.ui.StyleableBox
import com.welbezo.sportsbook.android.common.ui.StyledText
import com.welbezo.sportsbook.android.common.ui.ext.toComposeShape

@Composable
fun LossContent(modifier: Modifier = Modifier, loss: WheelSpinDialogViewData.ResultContent.Loss) {
    showImage(modifier.fillMaxWidth(), loss.image, "LOSS")
}

/**
 * Title above a result card whose body depends on the prize kind: Regular shows only its image,
 * Multiplier overlays its text on the image.
 */
@Composable
fun WinContent(modifier: Modifier = Modifier, win: WheelSpinDialogViewData.ResultContent.Win) {
    val result = LocalWheelSpinTheme.current.result
    val border: CoreBorder? = result.style.border
    // Falls back to a rectangle when the theme defines no border shape
    val shape = border?.shape?.toComposeShape() ?: RectangleShape

    Column(
        modifier = modifier.padding(top = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        WinTitle(modifier = Modifier.fillMaxWidth(), win = win)

        // The shadow uses the same shape as the border, so its outline follows the card's corners,
        // or a plain rectangle when the theme has no border.
        StyleableBox(
            modifier = Modifier.fillMaxWidth().shadow(2.dp, shape),
            style = result,
            content = {
                when (val prize = win.prize) {
                    is WheelSpinResultViewData.Prize.Regular -> showImage(
                        modifier = Modifier.fillMaxWidth(),
                        image = prize.image,
                    )

                    is WheelSpinResultViewData.Prize.Multiplier -> Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Box draws children in order, so the image comes first and the sub text
                        // sits on top of it.
                        showImage(modifier = Modifier.fillMaxWidth(), image = prize.image)
                        // Padding is applied after align, so the text stays 45dp in from the
                        // bottom and both sides of the image.
                        val textModifier = Modifier.align(Alignment.BottomCenter).padding(45.dp)
                        showPrizeSubText(textModifier, prize.text, prize.style)
                    }
                }
            },
        )
    }
}

@Composable
fun WinTitle(modifier: Modifier, win: WheelSpinDialogViewData.ResultContent.Win) {
    StyleableBox(
        modifier = modifier,
        style = win.titleStyleable,
        contentScale = ContentScale.Fit,
        text = "YOU ARE AWARDED",
    )
}

@Composable
fun showPrizeSubText(modifier: Modifier, text: String, style: WheelSpinTheme.Result.PrizeSubText) {
    StyledText(
        text = text,
        style = style,
        modifier = modifier,
        textStyle = prizeSubTextStyle,
    )
}

/**
 * Shows the loss or win content above the buttons; each click hands its own button back to the
 * caller.
 */
@Composable
fun showResultContent(
    modifier: Modifier = Modifier,
    viewData: WheelSpinDialogViewData.ResultContent,
    itemSelected: (
        WheelSpinDialogViewData.DialogButton,
    ) -> Unit
) {
    Column(
        modifier = modifier.padding(start = 18.dp, top = 24.dp, end = 18.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        when (viewData) {
            is WheelSpinDialogViewData.ResultContent.Loss -> {
                LossContent(loss = viewData)
            }

            is WheelSpinDialogViewData.ResultContent.Win -> {
                WinContent(win = viewData)
            }
        }

        Column(
            // 90.dp size constraint on the buttons area
            modifier = androidx.compose.foundation.layout.k1.b(Modifier, 0f, 90f, 1),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            viewData.buttons.forEach { button ->
                WheelSpinDialogButton(
                    text = button.text,
                    primary = button.isPrimary,
                    onClick = { itemSelected.invoke(button) }
                )
            }
        }
    }
}

// Wheel

@Composable
fun loadFallbackImage(
    modifier: Modifier = Modifier,
    url: String,
) {
    val context = LocalContext.current

    // Loader with one extra decoder factory registered
    val imageLoader = ImageLoader.Builder(context)
        .components { add(coil.decode.H()) }
        .build()

    // Placeholder and error use the same drawable, so a failed load looks the same as one still
    // loading.
    AsyncImage(
        model = url,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxWidth(),
        placeholder = painterResource(R.drawable.casino_fallback_brt),
        // for the error state
        error = painterResource(R.drawable.casino_fallback_brt),
    )
}

@Composable
fun showWheelItemImage(modifier: Modifier = Modifier, image: WheelItemViewData.Image) {
    // Height follows width divided by the ratio, e.g. 140dp wide gives about 142dp tall.
    Box(
        modifier = modifier.aspectRatio(0.9859155f),
    ) {
        // Vertical bias runs from -1 (top) to 1 (bottom); -0.05 lifts the image just above center
        // in any spare height.
        showImage(
            modifier = Modifier.fillMaxWidth().align(BiasAlignment(0f, -0.05f)),
            image = image,
            contentScale = ContentScale.FillWidth
        )
    }
}
