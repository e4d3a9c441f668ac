/*
 * Renders one of three parts of a screen for restricting deposit methods: a top-bar back button, a
 * top-bar limits-history button, or the screen body. The class is itself a one-argument
 * composable, so it can be passed wherever such a slot lambda is expected. contentKind decides how
 * the argument is read: as a start scope, an end scope or padding. All user input leaves through
 * onAction, using callbacks that are remembered against onAction and the view data. In the body, a
 * scrollable column holds the method lists, and a second column holding the error and the submit
 * button is laid over its bottom edge.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.shared.utils.Spacer

/**
 * One instance fills a single slot; the same data and onAction are shared by whichever of the
 * three branches contentKind selects, and the untyped argument is the value that slot hands in.
 */
class RestrictDepositLimitsContent(
    @JvmField val contentKind: Int,
    @JvmField val data: RestrictDepositMethodsViewData,
    @JvmField val onAction: (DepositMethodLimitScreenInputActions) -> Unit
) : @Composable (Any?) -> Unit {

    /**
     * Sets contentKind to 0, the back-button branch; onAction is listed first here but is
     * forwarded in the primary constructor's order.
     */
    constructor(
        onAction: (DepositMethodLimitScreenInputActions) -> Unit,
        data: RestrictDepositMethodsViewData
    ) : this(0, data, onAction)

    /**
     * The cast on p1 depends on contentKind. Passing the wrong scope type throws
     * ClassCastException.
     */
    @Composable
    override fun invoke(p1: Any?) {
        // Copying both fields into locals lets the same values serve as remember keys and as the
        // arguments captured by the callbacks below.
        val onAction = this.onAction
        val data = this.data
        // Only 0 and 1 are matched explicitly; any other value, such as 2 or -1, renders the body.
        when (contentKind) {
            // Top bar start content: back button
            0 -> {
                val TopBarBackButton = p1 as TopBarStartContentScope
                // A fresh callback is built only when onAction or data changed. Otherwise Back
                // receives the same instance it got before.
                val onBack = remember(onAction, data) {
                    InteractorFunctionReference(0, data, onAction)
                } as () -> Unit
                TopBarBackButton.Back(onBack)
            }
            // Top bar end content: limits history button
            1 -> {
                // The result of this cast is unused; it throws at once if the argument is not an
                // end-slot scope.
                p1 as TopBarEndContentScope
                val limitHistoryTextButton = data.limitsHistoryTextButton
                // With no history button in the view data, this branch emits nothing and the end
                // slot stays empty.
                if (limitHistoryTextButton != null) {
                    val it = limitHistoryTextButton.button
                    // Keyed on the button object rather than the whole data, so a new data
                    // instance carrying an equal button keeps the earlier callback.
                    val onClick = remember(onAction, limitHistoryTextButton) {
                        TransactionDetailActionCallback(
                            7,
                            limitHistoryTextButton,
                            onAction
                        )
                    } as () -> Unit
                    CommonButtonViewDataComponent(it, onClick = onClick)
                }
            }
            // Screen body: restricted and available methods, error and submit button
            else -> {
                // The incoming padding is applied first, then 16dp on the start, end and bottom
                // edges; the top edge gets no extra padding.
                val contentPadding = p1 as PaddingValues
                val modifier = Modifier
                val edgePadding = 16.dp
                Box(
                    modifier
                        .padding(contentPadding)
                        .padding(start = edgePadding, end = edgePadding, bottom = edgePadding)
                        .fillMaxSize()
                ) {
                    // Scrollable column with the method lists
                    Column(
                        modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CommonTextItemComponent(data.title)
                        val gap = 8.dp
                        Spacer(gap)
                        CommonTextItemComponent(data.subtitle)
                        val sectionGap = 32.dp
                        Spacer(sectionGap)
                        val restrictedMethods = data.restrictedMethods
                        if (restrictedMethods != null) {
                            CommonTextItemComponent(restrictedMethods.title)
                            val subtitle = restrictedMethods.subtitle
                            if (subtitle != null) {
                                CommonTextItemComponent(subtitle)
                            }
                            // The bottom padding grows to the 8dp gap only for a row that has
                            // action text and is not last. For example, with three rows where rows
                            // 0 and 2 have action text, row 0 gets 8dp below it and row 2 gets
                            // 4dp.
                            restrictedMethods.methods.forEachIndexed { index, method ->
                                val itemPadding = 4.dp
                                RestrictedMethodRow(
                                    modifier.padding(
                                        top = itemPadding,
                                        bottom = if (method.actionText != null &&
                                            index != restrictedMethods.methods.lastIndex
                                        ) gap else itemPadding,
                                    ),
                                    method, onAction
                                )
                                // Divider between items, not after the last one
                                val currentMethods = data.restrictedMethods?.methods
                                // The list is read again from data, not taken from the captured
                                // restrictedMethods, and a null result still draws a divider. With
                                // three rows, dividers follow rows 0 and 1 only.
                                if (currentMethods == null || index != currentMethods.lastIndex) {
                                    Divider(color = MaterialTheme.colors.dividerColor)
                                }
                            }
                        }
                        // This second 32dp gap is emitted even when there are no restricted
                        // methods. In that case the available section starts 64dp below the
                        // subtitle.
                        Spacer(sectionGap)
                        val availableMethods = data.availableMethods
                        if (availableMethods != null) {
                            CommonTextItemComponent(availableMethods.title)
                            // Available rows are drawn without the per-row padding that restricted
                            // rows get.
                            availableMethods.methods.forEachIndexed { index, method ->
                                AvailableMethodRow(method, onAction)
                                // Divider between items, not after the last one
                                val currentMethods = data.availableMethods?.methods
                                // Same rule as the restricted list: a divider after every row
                                // except the last.
                                if (currentMethods == null || index != currentMethods.lastIndex) {
                                    Divider(color = MaterialTheme.colors.dividerColor)
                                }
                            }
                        }
                        // Leave room for the bottom area, taller when an error is shown
                        Spacer(if (data.error != null) 128.dp else 64.dp)
                    }

                    // Bottom area with the error text and the submit button
                    // The submit button and error text are spaced by the same 8 gap that the list
                    // uses.
                    Column(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.background, RectangleShape),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The enclosing column is drawn over the bottom of the scroll list with
                        // the theme background, so rows scrolled underneath are hidden. The error
                        // fades in with the default spec but vanishes at once because the exit
                        // tween lasts 0 ms. Its content is built from data and the argument 10.
                        AnimatedVisibility(
                            visible = data.error != null,
                            enter = fadeIn(),
                            exit = fadeOut(tween(durationMillis = 0)),
                            content = ScreenContentLambda(data, 10),
                        )
                        // modifier is the bare Modifier, so the button simply fills the width of
                        // the bottom column.
                        val buttonModifier = modifier.fillMaxWidth()
                        val button = data.button.button
                        // The submit callback is rebuilt on the same terms as the back callback: a
                        // change to onAction or data.
                        val onClick = remember(onAction, data) {
                            // Built with 1 where the back callback uses 0; both capture the same
                            // data and onAction.
                            InteractorFunctionReference(1, data, onAction)
                        } as () -> Unit
                        // The button view data comes from data.button, which is read without a
                        // null check, unlike the history button.
                        CommonButtonViewDataComponent(button, buttonModifier, onClick = onClick)
                    }
                }
            }
        }
    }
}
