/*
 * Draws a casino credit modal: a background image filling a Box, with the modal's content drawn
 * over it. The image request is built only when the view data has a background image, and uses fit
 * scaling, a crossfade and a Datadog request listener. The view data and a remembered close
 * callback are then handed on together.
 */
package com.welbezo.sportsbook.android.casino.ui.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.sportsbook.android.R
import com.datadog.android.coil.DatadogCoilRequestListener
import kotlinx.coroutines.test.j
import kotlinx.coroutines.test.k

internal class CasinoCreditModalContent(
    val viewData: CasinoCreditModalViewData,
    val onDismiss: () -> Unit,
) {
    @Composable
    fun Content() {
        j {
            // Marking the Box as a traversal group makes accessibility services visit the
            // background and the content over it as one group.
            Box(modifier = Modifier.semantics { isTraversalGroup = true }) {
                // When backgroundImage is null, request is null, and AsyncImage receives a null
                // model.
                val request = viewData.backgroundImage?.let { backgroundImage ->
                    ImageRequest.Builder(LocalContext.current)
                        .data(backgroundImage)
                        .scale(Scale.FIT)
                        .crossfade(true)
                        .listener(DatadogCoilRequestListener())
                        .build()
                }
                // The bundled background is shown while loading and when no image is available.
                AsyncImage(
                    model = request,
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    placeholder = painterResource(R.drawable.casino_credit_background),
                    error = painterResource(R.drawable.casino_credit_background),
                    contentScale = ContentScale.FillBounds,
                )

                // Keyed on onDismiss, the wrapper lambda keeps the same instance across
                // recompositions and is rebuilt only when a new onDismiss arrives.
                val onClose = remember(onDismiss) { { onDismiss() } }
                k(viewData, onClose)
            }
        }
    }
}
