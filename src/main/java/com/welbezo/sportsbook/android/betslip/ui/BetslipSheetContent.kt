/*
 * Packs the arguments of five different composable screens into one function object with eight
 * untyped slots, and renders the chosen one when a Compose runtime calls it with a composer and
 * changed flags. Each public constructor fixes a variant number and stores its arguments in a
 * fixed slot order. Content later casts each slot back to the type that its variant's branch
 * expects. Constructor order and branch casts must change together, since a mismatch only fails as
 * a ClassCastException at composition time. Invoke hands control to Content through the cast
 * described on the content field.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

import com.welbezo.android.betslip.components.ComponentLambda
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper
import com.welbezo.sportsbook.android.betplaced.BetPlacedComponents
import com.welbezo.sportsbook.android.casino.ui.CasinoTopBarContent
import com.welbezo.sportsbook.android.fancash.marketplace.MarketplaceBodyContent
import com.welbezo.sportsbook.android.fancash.marketplace.MarketplaceBottomContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.ProgramDetailsBodyContent
import com.welbezo.sportsbook.android.viewmodels.ScreenViewModel

/**
 * Composable content for several screens, chosen by [variant]:
 * 0 – bottom sheet body with title, subtitle and buttons,
 * 1 – bet placed content shown while [flag] is set,
 * 2 – FanCash marketplace scaffold,
 * 3 – column with a scaffold for the program details screen,
 * 4 – text field decoration box.
 */
@OptIn(ExperimentalMaterialApi::class)
class ComposableContentLambda private constructor(
    val variant: Int,
    val flag: Boolean,
    val action: Any?,
    val subject: Any?,
    val label: Any?,
    val detail: Any?,
    val extra: Any?,
    val state: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0 mapping: showSecondaryButton goes to flag, onClick to action, modifier to subject,
     * title to label, subtitle to detail, buttonText to extra, and sheetState to state.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        onClick: Function0<*>,
        showSecondaryButton: Boolean,
        sheetState: ModalBottomSheetState,
        buttonText: String,
    ) : this(0, showSecondaryButton, onClick, modifier, title, subtitle, buttonText, sheetState)

    /**
     * Variant 4 mapping: isError goes to flag, expandedState to action, data to subject,
     * interactionSource to label, colors to detail, textState to extra, and labelState to state.
     * Content sends every variant other than 0 to 3 to the text field branch.
     */
    constructor(
        data: InputFieldViewData,
        interactionSource: MutableInteractionSource,
        isError: Boolean,
        colors: TextFieldColors,
        textState: MutableState<*>,
        expandedState: State<*>,
        labelState: MutableState<*>,
    ) : this(4, isError, expandedState, data, interactionSource, colors, textState, labelState)

    /**
     * Variant 2 mapping: enabled goes to flag, onTopAction to action, onTopSecondaryAction to
     * subject, title to label, interactor to detail, onBottomAction to extra, and screenData to
     * state.
     */
    constructor(
        title: String,
        onTopAction: Function0<*>,
        onTopSecondaryAction: Function0<*>,
        interactor: FanCashMarketplaceFeedInteractor,
        onBottomAction: Function0<*>,
        enabled: Boolean,
        screenData: FanCashMarketplaceScreenData,
    ) : this(2, enabled, onTopAction, onTopSecondaryAction, title, interactor, onBottomAction, screenData)

    /**
     * Variant 3 mapping: enabled goes to flag, onTopAction to action, viewModel to subject,
     * visibleState to label, navController to detail, sheetState to extra, and scope to state.
     */
    constructor(
        onTopAction: Function0<*>,
        enabled: Boolean,
        viewModel: ScreenViewModel,
        visibleState: State<*>,
        navController: NavHostController,
        sheetState: BottomSheetScaffoldState,
        scope: CoroutineScope,
    ) : this(3, enabled, onTopAction, viewModel, visibleState, navController, sheetState, scope)

    /**
     * Variant 1 mapping: visible goes to flag, onClick to action, onAction to subject,
     * onSecondaryAction to label, sheetState to detail, navController to extra, and onExtraAction
     * to state.
     */
    constructor(
        visible: Boolean,
        onAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        onClick: Function0<*>,
        sheetState: BottomSheetScaffoldState,
        navController: NavHostController,
        onExtraAction: Function1<*, *>,
    ) : this(1, visible, onClick, onAction, onSecondaryAction, sheetState, navController, onExtraAction)

    /**
     * The cast in invoke assumes that a composable `(Any?) -> Unit` can be called as
     * `(Any?, Composer, Int) -> Unit`, with the composer and the changed flags last.
     */
    private val content: @Composable (Any?) -> Unit = { p1 -> Content(p1) }

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw. p1 is passed through untouched
     * and is read only by the text field branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        // The result is Unit whatever the variant, which satisfies the Any? return type.
        return Unit
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(p1: Any?) {
        // Only variant 2 builds on this plain Modifier. Variant 3 starts its own Modifier chain.
        val base = Modifier
        when (variant) {
            0 -> {
                // The slots are cast back in the order of the variant 0 constructor, so a change
                // to either side must be mirrored in the other.
                BottomDrawerSheetContent(
                    subject as Modifier, label as String, detail as String, action as () -> Unit, flag,
                    state as ModalBottomSheetState, extra as String,
                )
            }
            1 -> {
                // While flag is false, this variant emits nothing at all.
                if (flag) {
                    val onAction = subject as Function1<*, *>
                    // The mapper is remembered with onAction as its key, so it is rebuilt only
                    // when a different function instance arrives, not on every recomposition.
                    val actionHandler = remember(onAction) { InputActionMapper(onAction as (Any?) -> Any?, 8) }
                    val onClick = action as () -> Unit
                    // Wrapping onClick in a remembered lambda keeps the same handler instance
                    // across recompositions until onClick itself changes.
                    val clickHandler = remember(onClick) { { onClick() } }
                    BetPlacedComponents.betPlacedContent(
                        actionHandler as Function1<*, *>,
                        label as Function1<*, *>,
                        clickHandler,
                        detail as BottomSheetScaffoldState,
                        extra as NavHostController,
                        state as Function1<*, *>,
                    )
                }
            }
            2 -> {
                // Status bar padding is applied to the marketplace scaffold only.
                val paddedModifier = base.statusBarsPadding()
                val title = label as String
                // The top bar is built from the title and the two top actions held in action and
                // subject.
                val topContent = ComponentLambda(title, 12, action as Function0<*>, subject as Function0<*>)
                val interactor = detail as FanCashMarketplaceFeedInteractor
                val onBottomAction = extra as Function0<*>
                // The bottom bar and the body share the same interactor, onBottomAction and flag,
                // so both react to the same enabled value.
                val bottomContent = MarketplaceBottomContent(interactor, onBottomAction, flag)
                val screenData = state as FanCashMarketplaceScreenData
                Scaffold(
                    paddedModifier,
                    topBar = topContent as @Composable () -> Unit,
                    bottomBar = bottomContent as @Composable () -> Unit,
                    content = MarketplaceBodyContent(title, onBottomAction, flag, screenData, interactor)
                        as @Composable (PaddingValues) -> Unit,
                )
            }
            3 -> {
                // The program details scaffold sits inside a Column that fills the whole available
                // size.
                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val visibleState = label as State<*>
                    val onTopAction = action as Function0<*>
                    val viewModel = subject as ScreenViewModel
                    val navController = detail as NavHostController
                    // The top bar and the body are given the same viewModel, visibleState,
                    // navController and flag.
                    val topContent = CasinoTopBarContent(onTopAction, flag, viewModel, visibleState, navController)
                    val scope = state as CoroutineScope
                    val sheetState = extra as BottomSheetScaffoldState
                    Scaffold(
                        topBar = topContent as @Composable () -> Unit,
                        content = ProgramDetailsBodyContent(navController, viewModel, flag, sheetState, scope, visibleState)
                            as @Composable (PaddingValues) -> Unit,
                    )
                }
            }
            else -> {
                // The inner text field comes from the invoke argument p1, not from any constructor
                // slot.
                val innerTextField = p1 as @Composable () -> Unit
                val textFieldDefaults = TextFieldDefaults
                val textState: State<*> = extra as MutableState<*>
                // The text state must hold a String, or this cast throws.
                val value = textState.value as String
                val visualTransformation = VisualTransformation.None
                val data = subject as InputFieldViewData
                // The enabled state is read from the view data, while the error state comes from
                // flag.
                val enabled = data.enabled
                // Extra top padding while the expanded state is set
                val contentPadding = if ((action as State<*>).value as Boolean) {
                    // For example, an expanded value of true gives 44.dp of top padding, and false
                    // gives 24.dp. The expanded state must hold a Boolean.
                    PaddingValues(0.dp, 44.dp, 0.dp, 0.dp)
                } else {
                    PaddingValues(0.dp, 24.dp, 0.dp, 0.dp)
                }
                val labelState = state as MutableState<*>
                // The placeholder is built from the view data together with the label and text
                // states.
                val labelContent = ComponentLambda(data, 18, labelState, textState)
                val colors = detail as TextFieldColors
                // Arguments in order: the fourth positional value, true, is singleLine. The
                // interaction source comes from the label slot, and flag is passed as isError.
                textFieldDefaults.TextFieldDecorationBox(
                    value, innerTextField, enabled, true, visualTransformation,
                    label as MutableInteractionSource, flag, placeholder = labelContent as @Composable () -> Unit,
                    colors = colors, contentPadding = contentPadding,
                )
            }
        }
    }
}
