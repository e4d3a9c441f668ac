package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.B8
import androidx.compose.material.O7
import androidx.compose.material.Q1
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.m4
import androidx.compose.material.t5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.E1
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.welbezo.android.betslip.components.ComponentLambda
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceScreenData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper
import com.welbezo.sportsbook.android.betplaced.BetPlacedComponents
import com.welbezo.sportsbook.android.casino.ui.CasinoTopBarContent
import com.welbezo.sportsbook.android.fancash.marketplace.MarketplaceBodyContent
import com.welbezo.sportsbook.android.fancash.marketplace.MarketplaceBottomContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.ProgramDetailsBodyContent
import com.welbezo.sportsbook.android.theme.TextStyles
import com.welbezo.sportsbook.android.viewmodels.ScreenViewModel

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.ComposerHelpers

/**
 * Composable content for several screens, chosen by [variant]:
 * 0 – bottom sheet body with title, subtitle and buttons,
 * 1 – bet placed content shown while [flag] is set,
 * 2 – FanCash marketplace scaffold,
 * 3 – column with a scaffold for the program details screen,
 * 4 – text field decoration box.
 */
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
     * Variant 0: action holds onClick, subject the modifier chained onto the sheet, label the
     * title, detail the subtitle, extra the button text and state the sheet state. flag decides
     * whether the secondary button is shown.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        onClick: Function0<*>,
        showSecondaryButton: Boolean,
        sheetState: m4,
        buttonText: String,
    ) : this(0, showSecondaryButton, onClick, modifier, title, subtitle, buttonText, sheetState)

    /**
     * Variant 4: flag carries isError, action the expanded state, subject the field data, label
     * the interaction source, detail the colors, extra the text state and state the label state.
     */
    constructor(
        data: InputFieldViewData,
        interactionSource: androidx.compose.foundation.interaction.m,
        isError: Boolean,
        colors: Q1,
        textState: MutableState<*>,
        expandedState: State<*>,
        labelState: MutableState<*>,
    ) : this(4, isError, expandedState, data, interactionSource, colors, textState, labelState)

    /**
     * Variant 2: flag is passed as the enabled value to both bottom and body content. action and
     * subject are the two top-bar callbacks.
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
     * Variant 3: label holds the visible state, detail the nav controller, extra the sheet state
     * and state the coroutine scope.
     */
    constructor(
        onTopAction: Function0<*>,
        enabled: Boolean,
        viewModel: ScreenViewModel,
        visibleState: State<*>,
        navController: androidx.navigation.L,
        sheetState: androidx.compose.material.E0,
        scope: kotlinx.coroutines.internal.c,
    ) : this(3, enabled, onTopAction, viewModel, visibleState, navController, sheetState, scope)

    /**
     * Variant 1: action holds onClick, subject onAction, label onSecondaryAction, detail the sheet
     * state, extra the nav controller and state onExtraAction.
     */
    constructor(
        visible: Boolean,
        onAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        onClick: Function0<*>,
        sheetState: androidx.compose.material.E0,
        navController: androidx.navigation.L,
        onExtraAction: Function1<*, *>,
    ) : this(1, visible, onClick, onAction, onSecondaryAction, sheetState, navController, onExtraAction)

    /**
     * p2 is always the Composer and p3 the changed mask. Only variant 4 reads p1, as the inner
     * text field. If a field does not match the type its variant expects, the casts below throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        val base = Modifier
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and D() returns true, Q() is called and nothing
                // is emitted. Otherwise the whole sheet is built.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    val sheetModifier = k1.v(
                        androidx.compose.foundation.q.f(
                            k1.e(base, 1.0f),
                            kotlinx.coroutines.test.u.y(composer, R.color.quick_bets_bg),
                            androidx.compose.ui.graphics.K.a_3,
                        )
                    )
                    val largeSpacing = 16f
                    // The caller's modifier is chained after the fixed 16 padding, so it adds to
                    // that padding rather than replacing it.
                    val contentModifier = androidx.compose.foundation.layout.b.x(sheetModifier, largeSpacing, 0.0f, 2)
                        .then(subject as Modifier)
                    val columnPolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.c,
                        androidx.compose.ui.b.m,
                        composer,
                        0,
                    )
                    val composerImpl = composer as androidx.compose.runtime.s
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, contentModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposerHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                    val smallSpacing = 8f
                    androidx.compose.foundation.layout.b.e(composer, k1.g(base, smallSpacing))
                    // The handle spans the full width less the 140 padding. It uses the theme
                    // color at 15% alpha.
                    val handleModifier = androidx.compose.foundation.layout.b.x(k1.e(base, 1.0f), 140f, 0.0f, 2)
                    val tinySpacing = 4f
                    val colors: E1 = h1.a
                    androidx.compose.material.l.d(
                        handleModifier,
                        Color.b((composerImpl.m(colors) as f1).d(), 0.15f, 0.0f, 0.0f, 0.0f, 14),
                        tinySpacing,
                        0.0f,
                        composer,
                        390,
                        8,
                    )
                    val sectionSpacing = 40f
                    androidx.compose.foundation.layout.b.e(composer, k1.g(base, sectionSpacing))
                    val textColor = Color.f
                    B8.b(
                        label as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.headline, composer, 384, 0, 65530,
                    )
                    androidx.compose.foundation.layout.b.e(composer, k1.g(base, tinySpacing))
                    B8.b(
                        detail as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.body, composer, 384, 0, 65530,
                    )
                    androidx.compose.foundation.layout.b.e(composer, k1.g(base, sectionSpacing))
                    // The coroutine scope is created only while the slot still holds
                    // Composer.Empty. After that, recompositions reuse it, so the sheet handler
                    // keeps seeing the same scope.
                    val rememberedScope = composerImpl.M()
                    val scope = (
                        (if (rememberedScope === empty) {
                            ComposerHelpers.rememberScope(
                                androidx.compose.runtime.d.D(EmptyCoroutineContext, composer),
                                composerImpl,
                            )
                        } else {
                            rememberedScope
                        }) as androidx.compose.runtime.D
                        ).a
                    val buttonShape = androidx.compose.foundation.shape.j.c(50)
                    val border = androidx.compose.foundation.q.a(
                        1f,
                        Color.b((composerImpl.m(colors) as f1).d(), 0.75f, 0.0f, 0.0f, 0.0f, 14),
                    )
                    val contentColor = (composerImpl.m(colors) as f1).d()
                    val buttonColors = androidx.compose.material.N0.c(
                        kotlinx.coroutines.test.u.y(composer, R.color.white),
                        contentColor,
                        composer,
                        4,
                    )
                    val buttonHeight = 52f
                    val buttonModifier = k1.g(k1.e(base, 1.0f), buttonHeight)
                    composerImpl.W(-1281191528)
                    val onClick = action as Function0<*>
                    // The click wrapper is rebuilt only when onClick changes or the slot is empty.
                    // Otherwise the remembered instance is passed, and the button does not get a
                    // new lambda on every recomposition.
                    val clickChanged = composerImpl.h(onClick)
                    var clickHandler = composerImpl.M()
                    if (clickChanged || clickHandler === empty) {
                        clickHandler = CallbackLambda(onClick, 0)
                        composerImpl.g0(clickHandler)
                    }
                    composerImpl.r(false)
                    val buttonText = extra as String
                    androidx.compose.material.l.a(
                        clickHandler as Function0<*>, buttonModifier, false, null, null, buttonShape, border, buttonColors,
                        null,
                        androidx.compose.runtime.internal.j.d(1656027321, TextLabelLambda(buttonText, 0), composer),
                        composer, 805306416, 284,
                    )
                    composerImpl.W(-1281174162)
                    // With flag set, a second button bound to the sheet state is added, followed
                    // by 8 spacing.
                    if (flag) {
                        composerImpl.W(-1281172400)
                        val sheetState = state as m4
                        // Both the scope and the sheet state are keys, so a change in either one
                        // rebuilds the handler.
                        val sheetChanged = composerImpl.j(scope) or composerImpl.j(sheetState)
                        var sheetHandler = composerImpl.M()
                        if (sheetChanged || sheetHandler === empty) {
                            sheetHandler = SheetStateLambda(scope, sheetState, 0)
                            composerImpl.g0(sheetHandler)
                        }
                        composerImpl.r(false)
                        androidx.compose.material.l.a(
                            sheetHandler as Function0<*>, k1.g(k1.e(base, 1.0f), buttonHeight), false, null,
                            androidx.compose.material.N0.b(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30), null, null,
                            androidx.compose.material.N0.a(
                                kotlinx.coroutines.test.u.y(composer, R.color.quick_bets_bg), 0L, 0L, 0L, composer, 0, 14,
                            ),
                            null, SheetButtonSingletons.secondaryButtonContent, composer, 805306416, 364,
                        )
                        androidx.compose.foundation.layout.b.e(composer, k1.g(base, smallSpacing))
                    }
                    composerImpl.r(false)
                    composerImpl.W(-1281144287)
                    // Without the secondary button, the bottom gap is 16 instead of the 8 that
                    // follows that button.
                    if (!flag) {
                        androidx.compose.foundation.layout.b.e(composer, k1.g(base, largeSpacing))
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            1 -> {
                val composer = p2 as Composer
                // With flag false this variant emits nothing at all, not even an empty group.
                if (flag) {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(367589409)
                    val onAction = subject as Function1<*, *>
                    val actionChanged = composerImpl.h(onAction)
                    var actionHandler = composerImpl.M()
                    if (actionChanged || actionHandler === empty) {
                        actionHandler = InputActionMapper(onAction, 8)
                        composerImpl.g0(actionHandler)
                    }
                    composerImpl.r(false)
                    composerImpl.W(367596789)
                    val onClick = action as Function0<*>
                    val clickChanged = composerImpl.h(onClick)
                    var clickHandler = composerImpl.M()
                    if (clickChanged || clickHandler === empty) {
                        clickHandler = CallbackLambda(onClick, 3)
                        composerImpl.g0(clickHandler)
                    }
                    composerImpl.r(false)
                    BetPlacedComponents.betPlacedContent(
                        actionHandler as Function1<*, *>,
                        label as Function1<*, *>,
                        clickHandler as Function0<*>,
                        detail as androidx.compose.material.E0,
                        extra as androidx.navigation.L,
                        state as Function1<*, *>,
                        composerImpl,
                        0,
                    )
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.b.q(base)
                    val title = label as String
                    val topContent = androidx.compose.runtime.internal.j.d(
                        -1198583185,
                        ComponentLambda(title, 12, action as Function0<*>, subject as Function0<*>),
                        composer,
                    )
                    val interactor = detail as FanCashMarketplaceFeedInteractor
                    val onBottomAction = extra as Function0<*>
                    val bottomContent = androidx.compose.runtime.internal.j.d(
                        -1167023568,
                        MarketplaceBottomContent(interactor, onBottomAction, flag),
                        composer,
                    )
                    val screenData = state as FanCashMarketplaceScreenData
                    t5.a(
                        paddedModifier, null, topContent, bottomContent, null, null, 0, false, null, false, null, 0.0f,
                        0L, 0L, 0L, 0L, 0L,
                        androidx.compose.runtime.internal.j.d(
                            1801533480,
                            MarketplaceBodyContent(title, onBottomAction, flag, screenData, interactor),
                            composer,
                        ),
                        composer, 3456, 12582912, 131058,
                    )
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    val fillModifier: FillElement = k1.c
                    val columnPolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.c,
                        androidx.compose.ui.b.m,
                        composer,
                        0,
                    )
                    val composerImpl = composer as androidx.compose.runtime.s
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composer, fillModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnPolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != keyHash) {
                        ComposerHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                    val visibleState = label as State<*>
                    val onTopAction = action as Function0<*>
                    val viewModel = subject as ScreenViewModel
                    val navController = detail as androidx.navigation.L
                    val topContent = androidx.compose.runtime.internal.j.d(
                        300656962,
                        CasinoTopBarContent(onTopAction, flag, viewModel, visibleState, navController),
                        composer,
                    )
                    val scope = state as kotlinx.coroutines.internal.c
                    val sheetState = extra as androidx.compose.material.E0
                    t5.a(
                        null, null, topContent, null, null, null, 0, false, null, false, null, 0.0f,
                        0L, 0L, 0L, 0L, 0L,
                        androidx.compose.runtime.internal.j.d(
                            1861284457,
                            ProgramDetailsBodyContent(navController, viewModel, flag, sheetState, scope, visibleState),
                            composer,
                        ),
                        composer, 384, 12582912, 131067,
                    )
                    composerImpl.r(true)
                }
            }
            else -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left innerTextField's bits (mask 6) unset, they are worked out
                // here: 4 if the lambda changed, 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.s).j(innerTextField)) 4 else 2)
                }
                // 18 is the unchanged value 2 for innerTextField plus bit 0x10. Only in that case
                // may Q() replace drawing the decoration.
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
                    (composer as androidx.compose.runtime.s).Q()
                } else {
                    val textFieldDefaults = O7.a_3
                    val textState: State<*> = extra as MutableState<*>
                    val value = textState.value as String
                    val visualTransformation = androidx.compose.ui.text.input.W.a
                    val data = subject as InputFieldViewData
                    val enabled = data.enabled
                    // Extra top padding while the expanded state is set
                    val contentPadding = if ((action as State<*>).value as Boolean) {
                        // Top padding is 44 while expanded and 24 otherwise, which leaves 20 extra
                        // room above the text.
                        a1(0f, 44f, 0f, 0f)
                    } else {
                        a1(0f, 24f, 0f, 0f)
                    }
                    val labelState = state as MutableState<*>
                    val labelContent = androidx.compose.runtime.internal.j.d(
                        -2061179958,
                        ComponentLambda(data, 18, labelState, textState),
                        composer,
                    )
                    val colors = detail as Q1
                    // Shifting by 3 and masking with 0x70 moves innerTextField's bits into the
                    // slot of the second argument. For example, 4 becomes 32. The constant ORed in
                    // covers the fixed arguments.
                    textFieldDefaults.c(
                        value, innerTextField, enabled, true, visualTransformation,
                        label as androidx.compose.foundation.interaction.m, flag, null, labelContent, null, null, null,
                        colors, contentPadding, composer, changed shl 3 and 0x70 or 0x6036c00, 24576, 3712,
                    )
                }
            }
        }
        // Every variant returns Unit, including the skipped and empty paths.
        return Unit
    }
}
