/*
 * Draws the lightning bets screen from screenData and the view model's flags. A full-size Box
 * stacks a column holding the account section and the content for the available or unavailable
 * case. Overlays are layered above that column. Only the BetsAvailable case adds sheet content
 * from its sheetData. The loading and under-review overlays follow isLoading and isEnabled, and
 * the two animated sheets follow isOpen and hasError; LightningBetsActionCollector sets all of
 * these flags from interactor actions. User input leaves the screen only through onAction.
 */
package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsContent
import com.welbezo.shared.blitz.LightningBetsScreenData
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda

class LightningBetsComposable(
    private val screenData: LightningBetsScreenData,
    private val viewModel: LightningBetsViewModel,
    private val onAction: (LightningBetsInputAction) -> Unit,
    private val screenSource: String,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // A Box draws its children in order, so everything declared after the column sits above
        // it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background, RectangleShape),
            ) {
                accountSection(
                    screenData,
                    onAction,
                )

                // Binding content with val lets the smart cast reach each branch.
                when (val content = screenData.content) {
                    is LightningBetsContent.BetsAvailable -> Box(modifier = Modifier.fillMaxSize()) {
                        okhttp3.internal.platform.l.b(
                            content.viewData,
                            Modifier.fillMaxSize(),
                            onAction,
                        )
                    }

                    is LightningBetsContent.BetsUnavailable -> okhttp3.internal.platform.l.m(
                        content.viewData,
                        onAction,
                    )
                }
            }

            (screenData.content as? LightningBetsContent.BetsAvailable)?.let { availableContent ->
                sheetContent(
                    availableContent.viewData.sheetData,
                    onAction,
                )
            }

            // This is read on each composition, so the call below is made only between ShowLoading
            // and DismissLoading.
            if (viewModel.isLoading.value) {
                org.altbeacon.beacon.service.i.d()
            }
            // The message is shown only between ShowOverAsk and DismissOverask.
            if (viewModel.isEnabled.value) {
                underReviewMessage()
            }

            // isOpen is set to true only by ShowOverlay, and the cast lets the dispatcher object
            // act as the sheet's composable content.
            animatedSheet(viewModel.isOpen.value, ComposeLambdaDispatcher(viewModel, 19) as @Composable () -> Unit)

            // Each time the sheet content composes, it builds and invokes a new
            // ComposeContentLambda with screenSource and the view model.
            animatedSheet(viewModel.hasError.value) { ComposeContentLambda(8, screenSource, viewModel)() }
        }
    }
}
