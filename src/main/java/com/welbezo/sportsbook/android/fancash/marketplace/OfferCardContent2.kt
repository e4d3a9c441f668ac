/*
 * Draws one offer card as layers in a box: an optional image loaded from a URL, an optional colour
 * fill over it, then a column holding a clickable content row with an action button along the
 * bottom. The card's onClick reaches up to three places: the row, the details link, and the button
 * when the button has no action of its own. onButtonClick is used only when buttonText is set. The
 * caller supplies the row image as a ready painter, while the background image painter is built
 * here from the URL.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.compose.AsyncImagePainter
import androidx.compose.ui.layout.ContentScale
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Offer card content: optional background image and color, a clickable row with
 * image, title and details link, and an action button below.
 */
@Composable
fun OfferCardContent2(
    imageUrl: String?,
    backgroundColor: Color?,
    onClick: () -> Unit,
    buttonText: String?,
    buttonSubtitle: String?,
    buttonColor: Color?,
    onButtonClick: (() -> Unit)?,
    imagePainter: AsyncImagePainter,
    title: String,
    titleColor: Color,
    detailsText: String,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        //Background Image
        if (imageUrl != null) {
            // Cropped to fill the box. Its size comes from the box's other children, since
            // matchParentSize does not affect the parent's size.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(imageUrl).build()
                ),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        //Background Color
        if (backgroundColor != null) {
            // Placed after the image, so the fill draws on top of it: a translucent colour tints
            // the image, while an opaque one hides it.
            Box(modifier = Modifier.background(backgroundColor).matchParentSize())
        }

        Column(modifier = Modifier.matchParentSize()) {
            // This is keyed on onClick, so a new onClick builds a new click lambda. Otherwise
            // the wrapper is reused.
            val rowClick = remember(onClick) { { onClick() } }
            // weight(1f) gives the row all the column height left over after the button below it
            // is measured.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clickable(onClick = rowClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weights make this image share the row width evenly with the text column.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier.weight(1f).size(56.dp)
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = title,
                        color = titleColor,
                        style = AppTypography.titleMediumStyle
                    )
                    // The link appears only when there is button text, and it calls the card's
                    // onClick, not onButtonClick; when buttonText is null, detailsText is not
                    // shown.
                    if (buttonText != null) {
                        androidx.versionedparcelable.a.s(text = detailsText, onClick = onClick)
                    }
                }
            }
            // The button uses its own action only when it has a text; otherwise the card click
            val effectiveButtonClick = if (buttonText != null && onButtonClick != null) onButtonClick else onClick
            // buttonText is passed even when null. For example, buttonText "Redeem" with
            // onButtonClick null still passes the card's onClick, and buttonText null with a
            // non-null onButtonClick also passes onClick.
            androidx.versionedparcelable.a.g(null, buttonText, buttonSubtitle, buttonColor, effectiveButtonClick)
        }
    }
}
