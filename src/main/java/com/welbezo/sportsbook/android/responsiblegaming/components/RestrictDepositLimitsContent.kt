package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.animation.R0
import androidx.compose.foundation.layout.Z0
import androidx.compose.foundation.layout.k1
import androidx.compose.material.f1
import androidx.compose.material.h1

import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.theme.AppTheme

/**
 * One class backs three content slots, picked by contentKind: 0 is the top bar start slot, 1 the
 * top bar end slot, and any other value renders the screen body. Both the caller and this class
 * have to agree on this numbering.
 */
class RestrictDepositLimitsContent(
    @JvmField val contentKind: Int,
    @JvmField val data: RestrictDepositMethodsViewData,
    @JvmField val onAction: (DepositMethodLimitScreenInputActions) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * This constructor always selects the back button slot (contentKind 0). Note that it takes
     * onAction before data, unlike the primary constructor.
     */
    constructor(
        onAction: (DepositMethodLimitScreenInputActions) -> Unit,
        data: RestrictDepositMethodsViewData
    ) : this(0, data, onAction)

    /**
     * The casts on p1, p2 and p3 depend on contentKind. Passing the wrong scope type, or a p3 that
     * is not a Number, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val emptyValue = androidx.compose.runtime.n.a
        val onAction = this.onAction
        val data = this.data
        when (contentKind) {
            // Top bar start content: back button
            0 -> {
                val TopBarBackButton = p1 as TopBarStartContentScope
                val composer = p2 as androidx.compose.runtime.o
                var i = (p3 as Number).toInt()
                // The 6 bits of the flag only get filled in when the caller left them at zero. A
                // true result from the call adds 4 and a false one adds 2, so the test below
                // always sees a settled value.
                if ((i and 6) == 0) {
                    val scopeChanged = if ((i and 8) == 0) {
                        (composer as androidx.compose.runtime.s).h(TopBarBackButton)
                    } else {
                        (composer as androidx.compose.runtime.s).j(TopBarBackButton)
                    }
                    i = i or if (!scopeChanged) 2 else 4
                }
                // The body is skipped only when the masked bits equal 18 exactly (bit 1 clear,
                // bits 2 and 16 set) and D() also holds. For example, i = 18 can skip, while i =
                // 20 or i = 19 always runs the body.
                if ((i and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-1094903951)
                    // Both inputs are checked every time, using or rather than ||, so neither call
                    // gets short-circuited.
                    val inputsChanged = composerImpl.h(onAction) or composerImpl.j(data)
                    var interactionSource = composerImpl.M()
                    // A fresh callback is built only when onAction or data changed, or when the
                    // stored value is emptyValue. Otherwise Back receives the same instance it got
                    // before.
                    if (inputsChanged || interactionSource === emptyValue) {
                        interactionSource = InteractorFunctionReference(0, data, onAction)
                        composerImpl.g0(interactionSource)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBack = interactionSource as () -> Unit
                    // This closes the W(-1094903951) above. It must be reached on both the reuse
                    // path and the rebuild path.
                    composerImpl.r(false)
                    TopBarBackButton.Back(
                        onBack,
                        null,
                        null,
                        null,
                        composerImpl,
                        (TopBarStartContentScope.`$stable` shl 12) or ((i shl 12) and 0xe000),
                        14
                    )
                }
            }
            // Top bar end content: limits history button
            1 -> {
                val endScope = p1 as TopBarEndContentScope
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // This slot never compares its scope. Only bit 1 being clear and bit 16 being set,
                // together with D(), can skip it.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val limitHistoryTextButton = data.limitsHistoryTextButton
                    // When limitsHistoryTextButton is null, this slot renders nothing at all.
                    if (limitHistoryTextButton != null) {
                        val it = limitHistoryTextButton.button
                        val composerImpl = composer as androidx.compose.runtime.s
                        composerImpl.W(-1254257423)
                        // The click callback is keyed on the button view data itself, not on all
                        // of data. A change elsewhere in data keeps the old callback.
                        val inputsChanged = composerImpl.h(onAction) or composerImpl.j(limitHistoryTextButton)
                        var scopedCan = composerImpl.M()
                        if (inputsChanged || scopedCan === emptyValue) {
                            scopedCan = TransactionDetailActionCallback(
                                7,
                                limitHistoryTextButton,
                                onAction
                            )
                            composerImpl.g0(scopedCan)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = scopedCan as () -> Unit
                        composerImpl.r(false)
                        CommonButtonViewDataComponent(
                            it,
                            null,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            0.0f,
                            0.0f,
                            null,
                            0.0f,
                            null,
                            false,
                            null,
                            false,
                            0,
                            onClick,
                            composerImpl,
                            0,
                            0,
                            131070
                        )
                    }
                }
            }
            // Screen body: restricted and available methods, error and submit button
            else -> {
                val contentPadding = p1 as Z0
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                // This is the same flag handling as the back button slot, but only one comparison
                // call is used here.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.s).h(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.ui.p.a
                    val paddedModifier = androidx.compose.foundation.layout.b.u(modifier, contentPadding)
                    val edgePadding = 16f
                    val insetModifier = androidx.compose.foundation.layout.b.z(
                        paddedModifier,
                        edgePadding,
                        0.0f,
                        edgePadding,
                        edgePadding,
                        2
                    )
                    val fillMaxSize = k1.c
                    val boxModifier = insetModifier.then(fillMaxSize)
                    val boxMeasurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
                    val composerImpl = composer as androidx.compose.runtime.s
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.o()
                    val boxMaterialized = androidx.compose.ui.a.d(composer, boxModifier)
                    val nodeConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.q.f
                    androidx.compose.runtime.d.a0(composer, boxMeasurePolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.q.e
                    androidx.compose.runtime.d.a0(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.q.g
                    // The key hash is written when O holds, or when it differs from the value read
                    // back by M(). A matching value is left untouched.
                    if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                        unnamed.CompositeKeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.q.d
                    androidx.compose.runtime.d.a0(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.A.a

                    // Scrollable column with the method lists
                    val columnModifier = androidx.compose.foundation.q.x(
                        modifier,
                        androidx.compose.foundation.q.u(composer),
                        false,
                        14
                    ).then(fillMaxSize)
                    val verticalArrangement = androidx.compose.foundation.layout.n.c
                    val horizontalAlignment = androidx.compose.ui.b.m
                    val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(
                        verticalArrangement,
                        horizontalAlignment,
                        composer,
                        0
                    )
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val columnMaterialized = androidx.compose.ui.a.d(composer, columnModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                        unnamed.CompositeKeyHashes.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, columnMaterialized, setModifier)
                    CommonTextItemComponent(
                        data.title, null, 0L, false, null,
                        null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382
                    )
                    val gap = 8f
                    okhttp3.internal.platform.d.m(gap, composer, 6)
                    CommonTextItemComponent(
                        data.subtitle, null, 0L, false,
                        null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382
                    )
                    val sectionGap = 32f
                    okhttp3.internal.platform.d.m(sectionGap, composer, 6)
                    val restrictedMethods = data.restrictedMethods
                    // The W call sits outside the null check and its r(false) comes after it. So
                    // the pair stays balanced whether or not restrictedMethods is present.
                    composerImpl.W(-1254231543)
                    if (restrictedMethods != null) {
                        CommonTextItemComponent(
                            restrictedMethods.title,
                            null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0,
                            16382
                        )
                        val subtitle = restrictedMethods.subtitle
                        composerImpl.W(-1254228830)
                        // A null subtitle skips only the subtitle text. The title and the method
                        // items are still shown.
                        if (subtitle != null) {
                            CommonTextItemComponent(
                                subtitle, null, 0L, false,
                                null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382
                            )
                        }
                        composerImpl.r(false)
                        composerImpl.W(-1254224803)
                        // An empty methods list renders the title but no items and no dividers.
                        restrictedMethods.methods.forEachIndexed { index, method ->
                            val itemPadding = 4f
                            // The top padding is always 4. The bottom padding is 8 only for an
                            // item that has actionText and is not last. For example, with three
                            // items that all have actionText, the first two get a bottom of 8 and
                            // the last gets 4.
                            DepositMethodComposables.RestrictedMethodItem(
                                androidx.compose.foundation.layout.b.z(
                                    modifier, 0.0f, itemPadding, 0.0f,
                                    if (method.actionText != null &&
                                        index != restrictedMethods.methods.lastIndex
                                    ) gap else itemPadding,
                                    5
                                ),
                                method, onAction, composer, 0
                            )
                            composerImpl.W(-1254207682)
                            // Divider between items, not after the last one
                            val currentMethods = data.restrictedMethods?.methods
                            // This draws a divider after every item except the last, so three
                            // items get two dividers. If the list read here is null, a divider is
                            // drawn anyway.
                            if (currentMethods == null || index != currentMethods.lastIndex) {
                                androidx.compose.material.l.d(
                                    null,
                                    AppTheme.dividerColor(composerImpl.m(h1.a) as f1, composer),
                                    0.0f, 0.0f, composer, 0, 13
                                )
                            }
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    okhttp3.internal.platform.d.m(sectionGap, composer, 6)
                    val availableMethods = data.availableMethods
                    // As with the restricted block, the W call and its r(false) surround the null
                    // check, so both outcomes stay balanced.
                    composerImpl.W(-1254198103)
                    if (availableMethods != null) {
                        CommonTextItemComponent(
                            availableMethods.title, null,
                            0L, false, null, null, 0, 0, null, 0L, null, null, false, null, composer, 0, 0, 16382
                        )
                        composerImpl.W(-1254194711)
                        availableMethods.methods.forEachIndexed { index, method ->
                            DepositMethodComposables.AvailableMethodItem(method, onAction, composer, 0)
                            composerImpl.W(-1254187107)
                            // Divider between items, not after the last one
                            val currentMethods = data.availableMethods?.methods
                            // This uses the same divider rule as the restricted list: a list of n
                            // items gets n - 1 dividers.
                            if (currentMethods == null || index != currentMethods.lastIndex) {
                                androidx.compose.material.l.d(
                                    null,
                                    AppTheme.dividerColor(composerImpl.m(h1.a) as f1, composer),
                                    0.0f, 0.0f, composer, 0, 13
                                )
                            }
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    // Leave room for the bottom area, taller when an error is shown
                    okhttp3.internal.platform.d.m(if (data.error != null) 128f else 64f, composer, 0)
                    // This closes the scrolling column, matching its a0() call above. The bottom
                    // column has to start after this point so that it becomes a sibling in the
                    // box.
                    composerImpl.r(true)

                    // Bottom area with the error text and the submit button
                    val bottomWidthModifier = k1.e(modifier, 1.0f)
                    val bottomModifier = boxScope.align(
                        androidx.compose.foundation.q.f(
                            bottomWidthModifier,
                            (composerImpl.m(h1.a) as f1).b(),
                            androidx.compose.ui.graphics.K.a_3
                        ),
                        androidx.compose.ui.b.h
                    )
                    // The submit button and error text are spaced by the same 8 gap that the list
                    // uses.
                    val bottomMeasurePolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.g(gap),
                        horizontalAlignment,
                        composer,
                        6
                    )
                    val bottomKeyHash = composerImpl.P
                    val bottomLocals = composerImpl.o()
                    val bottomMaterialized = androidx.compose.ui.a.d(composer, bottomModifier)
                    val bottomConstructor = androidx.compose.ui.node.q.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(bottomConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composer, bottomMeasurePolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, bottomLocals, androidx.compose.ui.node.q.e)
                    val bottomSetKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != bottomKeyHash) {
                        unnamed.CompositeKeyHashes.update(bottomKeyHash, composerImpl, bottomKeyHash, bottomSetKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, bottomMaterialized, androidx.compose.ui.node.q.d)
                    // The error text visibility follows data.error != null only. The content
                    // inside comes from ScreenContentLambda built over data.
                    androidx.compose.animation.T.d(
                        androidx.compose.foundation.layout.K.a,
                        data.error != null,
                        null,
                        R0.d(null, 0.0f, 3),
                        R0.e(androidx.compose.animation.core.f.u(0, 0, null, 6), 2),
                        null,
                        androidx.compose.runtime.internal.j.d(
                            -796496574,
                            ScreenContentLambda(data, 10),
                            composer
                        ),
                        composer,
                        1600518,
                        18
                    )
                    val buttonModifier = k1.e(modifier, 1.0f)
                    val button = data.button.button
                    composerImpl.W(-1254147966)
                    // The submit callback is rebuilt on the same terms as the back callback: a
                    // change to onAction or data, or an empty stored value.
                    val inputsChanged = composerImpl.h(onAction) or composerImpl.j(data)
                    var onSubmit = composerImpl.M()
                    if (inputsChanged || onSubmit === emptyValue) {
                        onSubmit = InteractorFunctionReference(1, data, onAction)
                        composerImpl.g0(onSubmit)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onSubmit as () -> Unit
                    composerImpl.r(false)
                    CommonButtonViewDataComponent(
                        button, buttonModifier, null, null,
                        false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0,
                        onClick, composer, 48, 0, 131068
                    )
                    // These two calls close, in order, the bottom column and the outer box.
                    // Removing or reordering either one leaves the node nesting unbalanced.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
        }
    }
}
