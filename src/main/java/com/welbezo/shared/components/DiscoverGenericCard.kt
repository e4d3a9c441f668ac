/*
 * Builds a discover card from a DiscoverGenericCardViewData: a rounded Surface holding an optional
 * cropped background image, with a column of optional logo, title, description and button over it.
 * Each private helper returns without emitting anything when its input is null or blank, so
 * missing fields leave no gap in the layout. The card and its button report link strings through
 * separate callbacks: backgroundPressedCallback gets cardTapLink and buttonPressedCallback gets
 * buttonTapLink.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonSize
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.rememberSvgPainter

@Composable
fun DiscoverGenericCard(
    viewData: DiscoverGenericCardViewData,
    modifier: Modifier = Modifier,
    buttonPressedCallback: (String) -> Unit,
    backgroundPressedCallback: (String) -> Unit
) {
    // One shape is shared by the Surface and the background image clip, so the image corners match
    // the card's 8 dp rounding.
    val shape = RoundedCornerShape(8.dp)
    val cardTapLink = viewData.cardTapLink
    // Color.Unspecified is passed to colorOfOrDefault as the fallback for the hex value.
    val backgroundColor = viewData.backgroundColorHex.colorOfOrDefault(Color.Unspecified)
    // The caller's modifier comes first, then full width and a minimum height of 258 dp, so the
    // card can grow past that height but not shrink below it.
    val sizeModifier = modifier
        .fillMaxWidth()
        .heightIn(min = 258.dp)
    // The card is only tappable when it has a link to open
    var tapModifier: Modifier = Modifier
    if (!cardTapLink.isNullOrBlank()) {
        // Keyed on both the callback and the link, so the lambda is rebuilt only when either
        // changes. A link of " " never reaches here, because isNullOrBlank treats it as missing.
        val onCardTap = remember(backgroundPressedCallback, cardTapLink) {
            { backgroundPressedCallback(cardTapLink) }
        }
        tapModifier = tapModifier.clickable(onClick = onCardTap)
    }
    // then appends the click handling after the size modifiers. When tapModifier is left empty,
    // the card is not tappable.
    Surface(
        modifier = sizeModifier.then(tapModifier),
        shape = shape,
        color = backgroundColor,
    ) {
        // Emitted before the Column, so the text and button are drawn on top of the image.
        DiscoverGenericCardBackgroundImage(
            url = viewData.backgroundImageUrl,
            modifier = Modifier.clip(shape)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
        ) {
            DiscoverGenericCardTopIcon(
                url = viewData.logoURL,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            DiscoverGenericCardTitle(
                text = viewData.title,
                modifier = Modifier
                    .width(220.dp)
                    .padding(bottom = 4.dp)
            )
            DiscoverGenericCardDescription(
                text = viewData.description,
                modifier = Modifier.width(220.dp)
            )
            // Takes any height left over in the column. This pushes the button to the bottom when
            // the card is taller than its content, for example when the 258 dp minimum applies.
            Spacer(Modifier.weight(1f, fill = true))
            // The button reports buttonTapLink, not cardTapLink, passed here under the parameter
            // name text.
            DiscoverGenericCardButton(
                buttonViewData = viewData.button,
                text = viewData.buttonTapLink,
                modifier = Modifier.padding(top = 16.dp),
                function = buttonPressedCallback
            )
        }
    }
}

@Composable
private fun DiscoverGenericCardTitle(text: String?, modifier: Modifier = Modifier) {
    // Null, empty or whitespace-only titles emit nothing. The description, icon and background
    // helpers use the same early return.
    if (text.isNullOrBlank()) return
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = Typography.H5_Strong.commonStyle(),
    )
}

@Composable
private fun DiscoverGenericCardDescription(text: String?, modifier: Modifier = Modifier) {
    if (text.isNullOrBlank()) return
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = Typography.P3.commonStyle(),
    )
}

@Composable
private fun DiscoverGenericCardTopIcon(url: String?, modifier: Modifier = Modifier) {
    if (url.isNullOrBlank()) return
    Image(
        painter = rememberSvgPainter(url),
        contentDescription = "Discover Generic Card Icon",
        modifier = modifier.size(24.dp)
    )
}

@Composable
private fun DiscoverGenericCardButton(
    buttonViewData: ButtonViewData?,
    text: String?,
    modifier: Modifier = Modifier,
    function: (String) -> Unit,
) {
    // The button is hidden when there is no view data or its primary label is blank.
    if (buttonViewData == null || buttonViewData.primary.isBlank()) return

    val onClickCallback = remember(text, function) {
        {
            // A blank link still shows the button, but tapping it calls nothing.
            if (!text.isNullOrBlank()) {
                function(text)
            }
        }
    }
    Button.Positive(
        onClick = onClickCallback,
        modifier = modifier,
        buttonSize = ButtonSize.Small,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
    ) {
        ButtonText(buttonViewData.primary)
    }
}

@Composable
private fun DiscoverGenericCardBackgroundImage(url: String?, modifier: Modifier = Modifier) {
    if (url.isNullOrBlank()) return
    // Crop scales the image to fill the bounds while keeping its aspect ratio, cutting off
    // whatever overflows.
    Image(
        painter = rememberSvgPainter(url),
        contentDescription = "Discover Generic Card Background Image",
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentScale = ContentScale.Crop,
    )
}
