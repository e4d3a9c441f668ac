/*
 * Draws a circular player headshot: a Box filled with the view data's background colour, or
 * Gray875 through colorOfOrDefault, centres an image that Coil loads asynchronously from the image
 * URL. The request adds an SVG decoder, and the image is clipped to the same circle and cropped to
 * a size picked from the headshot size. The sports_fan drawable is shown when loading fails
 * (error) or the URL is null (fallback).
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.Gray875
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.sports_fan

import org.jetbrains.compose.resources.painterResource

@Composable
fun PlayerHeadshotComponent(viewData: PlayerHeadshot, modifier: Modifier = Modifier) {
    // One shape serves both the background and the image clip, so the image's edge lines up with
    // the filled circle.
    val shape = CircleShape
    Box(
        modifier = modifier
            .background(colorOfOrDefault(viewData.backgroundColor, Gray875), shape),
        contentAlignment = Alignment.Center,
    ) {
        // SMALL, MEDIUM and LARGE give 32, 40 and 48 dp; the Box has no size of its own, so unless
        // the caller's modifier sets one it wraps this image.
        val size = when(viewData.size) {
            HeadshotSize.SMALL -> 32.dp
            HeadshotSize.MEDIUM -> 40.dp
            HeadshotSize.LARGE -> 48.dp
        }
        val context = LocalContext.current
        // The SVG decoder factory lets the request decode SVG images.
        val request = ImageRequest.Builder(context)
            .data(viewData.imageUrl)
            .decoderFactory(SvgDecoder.Factory())
            .build()
        AsyncImage(
            model = request,
            contentDescription = "Player headshot. Tap to see the player's page",
            modifier = Modifier
                .clip(shape)
                .size(size),
            error = painterResource(Res.drawable.sports_fan),
            fallback = painterResource(Res.drawable.sports_fan),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}
