/*
 * Holds four composable bodies behind one Function3 and picks one by kind, reusing state,
 * inputType and modifier with a different type in each. Kind 0 draws the limit input field and
 * edit info from EditLimitScreenViewData, kind 1 lays out wheel segments with a cached fling
 * behavior, kind 2 draws the top bar end button with a cached click handler, and any other kind
 * draws a width-fitted text field with a gradient cursor. The secondary constructors fill kinds 1
 * and 3. Each branch casts its fields, so wrong types fail only when invoked.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.animation.w1
import androidx.compose.foundation.layout.a1
import androidx.compose.foundation.text.i1
import androidx.compose.foundation.text.j1
import androidx.compose.material.L8
import androidx.compose.material.N8
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.runtime.D1
import androidx.compose.ui.text.P0
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.ui.components.text.TextFieldMessage
import com.welbezo.shared.ui.extensions.TextInputUtilsKt
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinState
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSegmentContent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinCallback
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashProgramDetailsComponents
import com.welbezo.sportsbook.android.kyc.ui.review.KmScreenCallback
import com.welbezo.sportsbook.android.viewmodels.TopBarViewModel
import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.sportsbook.android.auth.screens.AuthScreenCallback

/**
 * enabled is shared by every kind: it goes into the form scope, the wheel layout, the top bar
 * button or the text field.
 */
class LimitsScreenContent(
    val kind: Int,
    val state: Any?,
    val inputType: Any?,
    val modifier: Any?,
    val enabled: Boolean
) : Function3<Any, androidx.compose.runtime.o, Int, Unit> {

    constructor(wheelState: WheelSpinState, enabled: Boolean, items: List<*>, itemContent: WheelSegmentContent) :
        this(1, wheelState, items, itemContent, enabled)

    /**
     * Stores focusRequester in inputType and onValueChange in modifier; kind 3 reaches the else
     * branch, which reads p1 as layout constraints.
     */
    constructor(
        text: String,
        focusRequester: androidx.compose.ui.focus.C,
        onValueChange: Function1<*, *>,
        enabled: Boolean
    ) : this(3, text, focusRequester, onValueChange, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: androidx.compose.runtime.o, p3: Int) {
        when (kind) {
            0 -> {
                val scope = p1 as LimitFormScope
                var dirty = p3
                // When the bits of value 2 and 4 in p3 are both clear, the scope is tested with h
                // or j, chosen by bit 8. The result then adds 4 on a change or 2 otherwise.
                if ((dirty and 6) == 0) {
                    val changed = if ((dirty and 8) == 0) {
                        (p2 as androidx.compose.runtime.s).h(scope)
                    } else {
                        (p2 as androidx.compose.runtime.s).j(scope)
                    }
                    dirty = dirty or (if (changed) 4 else 2)
                }
                // The mask 0x13 keeps bits 1, 2 and 16, and the body is skipped, with only Q
                // running, when the result is exactly 18 and D() is true. Example: p3 = 16 with an
                // unchanged scope gives dirty 18, which masks to 18, so the skip is possible. A
                // changed scope gives 20, which masks to 16, so the body draws.
                if ((dirty and 0x13) == 18 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    val scopeImpl = scope as LimitFormScopeImpl
                    // The scope's enabled state is set on every drawing pass, keeping it in step
                    // with this instance's enabled flag.
                    scopeImpl.enabled.setValue(enabled)
                    val viewData = state as EditLimitScreenViewData
                    val message = TextFieldMessage(viewData.alert)
                    // The mask 0xe passes through the bits of value 2, 4 and 8 of dirty, and the
                    // message class's stable value is shifted left 6 bits; with dirty 20 the low
                    // part is 4.
                    val flags = (dirty and 0xe) or (TextFieldMessage.`$stable` shl 6)
                    LimitsScreensKt.LimitInputField(scopeImpl, inputType as LimitInputType, message,
                        modifier as androidx.compose.ui.s, enabled, null, false, p2, flags, 48)
                    okhttp3.internal.platform.d.m(8, p2, 6)
                    LimitsScreensKt.EditLimitInfo(viewData, p2, 0)
                }
            }
            1 -> {
                // 0x11 keeps bits 1 and 16: p3 = 16 lets Q skip the body when D() is true, while
                // 17 always draws.
                if ((p3 and 0x11) == 16 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    val wheelState = state as WheelSpinState
                    val noPadding = 0f
                    val contentPadding = a1(noPadding, noPadding, noPadding, noPadding)
                    val arrangement = androidx.compose.foundation.layout.n.c
                    val alignment = androidx.compose.ui.b.n
                    val decay = w1.a(p2)
                    val composer = p2 as androidx.compose.runtime.s
                    val decayChanged = composer.h(decay)
                    // The value read by M() is replaced through g0 only when decay changed or the
                    // read value equals androidx.compose.runtime.n.a. The fling behavior is
                    // therefore built again only when its decay input changes.
                    var cachedFling: Any? = composer.M()
                    val empty = androidx.compose.runtime.n.a
                    if (decayChanged || cachedFling == empty) {
                        cachedFling = androidx.compose.foundation.gestures.b0(decay)
                        composer.g0(cachedFling)
                    }
                    val flingBehavior = cachedFling as androidx.compose.foundation.gestures.b0
                    composer.W(-155811400)
                    val items = inputType as List<*>
                    // items and itemContent are both checked with j and joined by a
                    // non-short-circuit or, so each check runs on every pass. A change in either
                    // one rebuilds the segment callback.
                    val itemsChanged = composer.j(items)
                    val itemContent = modifier as WheelSegmentContent
                    val changed = itemsChanged or composer.j(itemContent)
                    var cachedContent: Any? = composer.M()
                    if (changed || cachedContent == empty) {
                        cachedContent = WheelSpinCallback(3, items, itemContent)
                        composer.g0(cachedContent)
                    }
                    val content = cachedContent as Function1<Any?, Any?>
                    // Each W(key) in this class is closed by r(false) in the same branch after its
                    // cached value is read; keep each pair together when adding or moving code.
                    composer.r(false)
                    // The wheel's listState, zero padding, the cached fling behavior, enabled and
                    // the cached segment content are handed on together to androidx.work.G.d.
                    androidx.work.G.d(null, wheelState.listState, contentPadding, true, arrangement, alignment,
                        flingBehavior, enabled, content, composer, 224640)
                }
            }
            2 -> {
                if ((p3 and 0x11) == 16 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    val composer = p2 as androidx.compose.runtime.s
                    composer.W(544007915)
                    val viewModel = state as TopBarViewModel
                    val viewModelChanged = composer.j(viewModel)
                    val screenState = inputType as D1
                    // The view model, screen state and nav controller are each checked. If any of
                    // them changed, or the cache holds androidx.compose.runtime.n.a, a new click
                    // callback bound to all three is stored; otherwise the previous one is reused.
                    val stateChanged = viewModelChanged or composer.h(screenState)
                    val navController = modifier as androidx.navigation.L
                    val changed = stateChanged or composer.j(navController)
                    var cachedOnClick: Any? = composer.M()
                    if (changed || cachedOnClick == androidx.compose.runtime.n.a) {
                        cachedOnClick = BetslipCallback(viewModel, 28, navController, screenState)
                        composer.g0(cachedOnClick)
                    }
                    val onClick = cachedOnClick as Function0<Any?>
                    composer.r(false)
                    FanCashProgramDetailsComponents.TopBarEndButton(enabled, onClick, composer, 0)
                }
            }
            else -> {
                val constraints = p1 as androidx.compose.foundation.layout.E
                // As in kind 0, constraints are tested only when the bits of value 2 and 4 in p3
                // are clear, adding 4 on a change and 2 otherwise.
                val dirty = if ((p3 and 6) == 0) {
                    p3 or (if ((p2 as androidx.compose.runtime.s).h(constraints)) 4 else 2)
                } else {
                    p3
                }
                if ((dirty and 0x13) == 18 && (p2 as androidx.compose.runtime.s).D()) {
                    p2.Q()
                } else {
                    val typographyLocal = N8.b
                    val composer = p2 as androidx.compose.runtime.s
                    val baseStyle = (composer.m(typographyLocal) as L8).f
                    val fontWeight = androidx.compose.ui.text.font.K.d
                    val textColor = androidx.compose.ui.graphics.z.f
                    val edgeColor = androidx.compose.ui.graphics.z.k
                    // The base style from the typography local gets the fixed text color, font
                    // weight and edge color. The result is used for measuring and, with its font
                    // size replaced, for the field itself.
                    val textStyle = P0.b(baseStyle, textColor, 0L, fontWeight, null, null, null, 0L, edgeColor, null, 3,
                        0L, null, null, 16742394)
                    val maxWidth = constraints.getMaxWidth_D9Ej5fM()
                    val maxFontSize = androidx.work.G.Q(64)
                    // Font size shrunk so the text fits the available width
                    val resizedFontSize = TextInputUtilsKt.getResizedText__Vf16lw(state as String, textStyle,
                        maxWidth, maxFontSize, 0.0f, 0.0f, p2, 3072, 48)
                    val focusManager = composer.m(androidx.compose.ui.platform.I1.g) as androidx.compose.ui.focus.j
                    // The field is aligned inside the constraints and tied to the focus requester
                    // given to the text constructor.
                    val fieldModifier = androidx.compose.ui.focus.b.k(constraints.align(androidx.compose.ui.p.a,
                        androidx.compose.ui.b.e), inputType as androidx.compose.ui.focus.C)
                    val text = state as String
                    val fieldText = if (text.length == 0) "" else text
                    val cursor = text.length + 2
                    val selection = androidx.compose.ui.text.p.b(cursor, cursor)
                    val fieldValue = androidx.compose.ui.text.input.H(fieldText, selection, 4)
                    val resizedStyle = P0.b(textStyle, 0L, resizedFontSize, null, null, null, null, 0L, 0L, null, 0,
                        0L, null, null, 16777213)
                    val keyboardOptions = j1(0, null, 8, 7, 115)
                    composer.W(375713275)
                    val focusManagerChanged = composer.j(focusManager)
                    var cachedOnDone: Any? = composer.M()
                    val empty = androidx.compose.runtime.n.a
                    // The done callback is rebuilt only when focusManager changes or the cache
                    // read equals androidx.compose.runtime.n.a.
                    if (focusManagerChanged || cachedOnDone == empty) {
                        cachedOnDone = AuthScreenCallback(focusManager, 13)
                        composer.g0(cachedOnDone)
                    }
                    val onDone = cachedOnDone as Function1<Any?, Any?>
                    composer.r(false)
                    val keyboardActions = i1(onDone, null, null, 62)
                    val colorsLocal = h1.a
                    // Horizontal fade: edge color at both ends, theme color in the middle
                    val colorStops = arrayOf<Pair<*, *>>(
                        Pair(0.0f, androidx.compose.ui.graphics.z(edgeColor)),
                        Pair(0.2f, androidx.compose.ui.graphics.z(edgeColor)),
                        Pair(0.2f, androidx.compose.ui.graphics.z((composer.m(colorsLocal) as f1).d())),
                        Pair(0.8f, androidx.compose.ui.graphics.z((composer.m(colorsLocal) as f1).d())),
                        Pair(0.8f, androidx.compose.ui.graphics.z(edgeColor)),
                        Pair(1.0f, androidx.compose.ui.graphics.z(edgeColor))
                    )
                    val cursorBrush = androidx.compose.ui.graphics.t.b(colorStops.copyOf(),
                        kotlin.reflect.J.i(0.0f, 0.0f), kotlin.reflect.J.i(0.0f, Float.POSITIVE_INFINITY), 0)
                    composer.W(375700110)
                    val onValueChange = modifier as Function1<*, *>
                    val onValueChangeChanged = composer.h(onValueChange)
                    var cachedOnValueChange: Any? = composer.M()
                    // onValueChange is checked with h. A new KmScreenCallback wrapping it is
                    // stored only when it changed or when the cache read equals
                    // androidx.compose.runtime.n.a.
                    if (onValueChangeChanged || cachedOnValueChange == empty) {
                        cachedOnValueChange = KmScreenCallback(onValueChange, 29)
                        composer.g0(cachedOnValueChange)
                    }
                    val valueChangeHandler = cachedOnValueChange as Function1<Any?, Any?>
                    composer.r(false)
                    // The field gets fieldValue, the cached change handler, the focus-linked
                    // modifier, enabled, the resized style, keyboard options and actions, and the
                    // gradient cursor brush.
                    androidx.compose.foundation.text.t.a(fieldValue, valueChangeHandler, fieldModifier, enabled, false,
                        resizedStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                        null, composer, 102236160, 0, 48656)
                }
            }
        }
    }
}
