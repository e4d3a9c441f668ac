/*
 * Shows a themed image asset with Coil's AsyncImage. The request is built through the shared
 * rememberImageRequest extension, the same one SpinButton uses for its overlay. The caller picks
 * the scaling and the accessibility text.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.sportsbook.android.common.ui.ext.rememberImageRequest

@Composable
fun WheelSpinImage(
    modifier: Modifier,
    asset: CoreAsset.Image,
    contentDescription: String?,
    contentScale: ContentScale
) {
    val request = asset.rememberImageRequest()
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        contentScale = contentScale,
        modifier = modifier
    )
}
