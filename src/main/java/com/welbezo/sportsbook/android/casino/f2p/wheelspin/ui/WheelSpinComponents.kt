/*
 * Builds the Compose pieces of the wheel-spin result dialog and the image shown on a wheel item.
 * showResultContent picks LossContent or WinContent from the result type, then lists one
 * ActionButton per entry in viewData.buttons, and each button reports itself back through
 * itemSelected. WinContent reads the result style from LocalWheelSpinTheme and stacks a title
 * above a shadowed styled box. The shadow takes its shape from the theme border, and the box body
 * is handed to WheelSpinResultContent. loadFallbackImage loads a URL through Coil with SVG
 * decoding, showing a bundled drawable while loading or on failure.
 */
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
import androidx.compose.foundation.layout.defaultMinSize
import coil.decode.SvgDecoder
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.prizeSubTextStyle
import com.welbezo.sportsbook.android.common.ui.StyledContent
import com.welbezo.sportsbook.android.common.ui.StyleableText
import com.welbezo.sportsbook.android.common.ui.ext.toComposeShape

@Composable
fun LossContent(modifier: Modifier = Modifier, loss: WheelSpinDialogViewData.ResultContent.Loss) {
    // A loss shows only the result image at full width, with no title or styled box.
    WheelPrizeImage(modifier.fillMaxWidth(), loss.image, "LOSS")
}

@Composable
fun WinContent(modifier: Modifier = Modifier, win: WheelSpinDialogViewData.ResultContent.Win) {
    // One theme result style feeds both the box styling and, through its border, the shadow shape.
    val result = LocalWheelSpinTheme.current.result
    val border: CoreBorder? = result.style.border
    // Falls back to a rectangle when the theme defines no border shape
    val shape = border?.shape?.toComposeShape() ?: RectangleShape

    // The 20dp spacing keeps the title and the prize box apart, inside 10dp of top padding and
    // 20dp of bottom padding.
    Column(
        modifier = modifier.padding(top = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        WinTitle(modifier = Modifier.fillMaxWidth(), win = win)

        StyledContent(
            modifier = Modifier.fillMaxWidth().shadow(2.dp, shape),
            style = result,
            content = {
                // The image, then the optional prize pill and sub text over it.
                with(WheelSpinResultContent(win, result)) { Composable() }
            },
        )
    }
}

@Composable
fun WinTitle(modifier: Modifier, win: WheelSpinDialogViewData.ResultContent.Win) {
    // The title is drawn as styled content scaled to fit within the width given by the caller.
    StyledContent(
        modifier = modifier,
        style = win.titleStyleable,
        contentScale = ContentScale.Fit,
        imageUrl = "YOU ARE AWARDED",
    )
}

@Composable
fun showPrizeSubText(modifier: Modifier, text: String, style: WheelSpinTheme.Result.PrizeSubText) {
    // Both the theme styleable and the shared prizeSubTextStyle are passed on, and StyleableText
    // applies them.
    StyleableText(
        text = text,
        textStyleable = style,
        modifier = modifier,
        style = prizeSubTextStyle,
    )
}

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
        // The result body comes first, and the buttons column always follows it whatever the
        // outcome.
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
            modifier = Modifier.defaultMinSize(minHeight = 90.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Buttons keep the order of viewData.buttons, and each click hands back the same
            // button object it was built from, so the caller can tell them apart.
            viewData.buttons.forEach { button ->
                ActionButton(
                    text = button.text,
                    enabled = button.isPrimary,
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
    // The context is needed to build the image loader below.
    val context = LocalContext.current

    // Loader with one extra decoder factory registered
    val imageLoader = ImageLoader.Builder(context)
        .components { add(SvgDecoder.Factory()) }
        .build()

    // The same drawable fills the slot while loading and replaces the image if the load fails.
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
    // An aspect ratio of 0.9859155 makes the height slightly larger than the width: 140dp wide
    // gives about 142dp high.
    Box(
        modifier = modifier.aspectRatio(0.9859155f),
    ) {
        WheelPrizeImage(
            modifier = Modifier.fillMaxWidth().align(BiasAlignment(0f, -0.05f)),
            image = image,
            contentScale = ContentScale.FillWidth
        )
    }
}
