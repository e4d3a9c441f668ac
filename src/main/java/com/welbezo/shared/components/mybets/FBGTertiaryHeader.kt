/*
 * Draws a wrapping header: a square leading image loaded from the given string and decoded as SVG,
 * a filler, then optional trailing content from the caller. If leadingImage is null, Coil shows
 * the fallback painter, and if loading fails it shows the error painter. Both are the same
 * placeholder drawable, so the slot is never left empty.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.Margins
import com.welbezo.shared.utils.SpaceFiller

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.image_description
import com.welbezo.ui_core_components.generated.resources.image_placeholder

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun FBGTertiaryHeader(
    leadingImage: String?,
    trailing: (@Composable () -> Unit)?,
) {
    FlowRow(verticalArrangement = Arrangement.Center) {
        // The image is largeMargin wide and tall whether the real image or the placeholder is
        // shown.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(leadingImage)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = stringResource(Res.string.image_description),
            modifier = Modifier.Companion.size(Margins.largeMargin.margin),
            error = painterResource(Res.drawable.image_placeholder),
            fallback = painterResource(Res.drawable.image_placeholder)
        )

        SpaceFiller()
        // When trailing is null, nothing follows the filler. Because the container is a FlowRow,
        // the trailing content can move to a new line when the width runs out.
        trailing?.let { it() }
    }
}
