package com.welbezo.shared.ui

import androidx.compose.foundation.layout.f1
import androidx.compose.foundation.layout.h1
import androidx.compose.foundation.layout.k1
import androidx.compose.runtime.E0
import androidx.compose.runtime.h0
import androidx.compose.runtime.y0
import androidx.fragment.app.j0

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions
import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt
import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt

import unnamed.Utils2

/**
 * Reruns LimitDetailsItemView with the caller's original changed plus bit 0, passed through d.f0.
 */
private fun invokeLimitDetailsItemView(data: LimitDetailsItemViewDataV2, onAction: (LimitsV2InputActions) -> Unit, changed: Int, composer: androidx.compose.runtime.o?, flags: Int): Unit = LimitDetailsItemView(data, onAction, composer, androidx.compose.runtime.d.f0(changed or 1))

/**
 * Picks the layout by the subtype of data. Both variants end with Actions and send every click
 * through onAction.
 */
fun LimitDetailsItemView(data: LimitDetailsItemViewDataV2, onAction: (LimitsV2InputActions) -> Unit, composer: androidx.compose.runtime.o?, changed: Int) {
    val impl = composer as androidx.compose.runtime.s
    impl.Y(1314772096)
    val dirtyBase: Int
    // Bits 1-2 hold the state of data. If the caller left them 0, they become 4 when impl.j(data)
    // is true and 2 otherwise. Bits 4-5 do the same for onAction with 32 and 16.
    if ((changed and 6) == 0) {
        dirtyBase = (if (impl.j(data)) 4 else 2) or changed
    } else {
        dirtyBase = changed
    }
    var dirty = dirtyBase
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.j(onAction)) 32 else 16)
    }
    // 0x13 keeps bit 0 plus the low state bit of each parameter. It equals 18 only when data got
    // 2, onAction got 16 and bit 0 is clear. For example, changed 0 with both impl.j calls false
    // gives 2 or 16 = 18. Only then, and only if impl.D() is true, is the body skipped.
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.Q()
    } else if (data is LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData) {
        impl.W(-1847361221)
        // Only onAction's bits (0x70) are forwarded and data's bits are dropped, so the child
        // makes its own impl.j(data) call.
        SimpleLimitDetailsItemV2(data, onAction, impl, dirty and 0x70)
        impl.r(false)
    } else {
        // Any other subtype throws, so a new variant needs its own branch here.
        if (data !is LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData) {
            throw j0.w(494594576, impl, false)
        }
        impl.W(-1847159783)
        StandardLimitDetailsItemV2(data, onAction, impl, dirty and 0x70)
        impl.r(false)
    }
    val scope: E0? = impl.v()
    if (scope != null) {
        // The lambda captures the original changed, not dirty, so a rerun derives both parameter
        // states again.
        scope.d = { restartComposer: androidx.compose.runtime.o?, flags: Int -> invokeLimitDetailsItemView(data, onAction, changed, restartComposer, flags) }
    }
}

private fun SimpleLimitDetailsItemV2(data: LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit, composer: androidx.compose.runtime.o?, changed: Int) {
    val impl = composer as androidx.compose.runtime.s
    impl.Y(1812058221)
    val dirtyBase: Int
    if ((changed and 6) == 0) {
        dirtyBase = (if (impl.j(data)) 4 else 2) or changed
    } else {
        dirtyBase = changed
    }
    var dirty = dirtyBase
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.j(onAction)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.Q()
    } else {
        impl.W(556705101)
        // The Boolean or evaluates both sides, so impl.j(data) runs even when onAction is already
        // flagged as 32.
        val invalid = ((dirty and 0x70) == 32) or impl.j(data)
        var cached = impl.M()
        // The click lambda is rebuilt and handed to g0 when either parameter is flagged or the
        // slot holds n.a. Otherwise the earlier lambda is reused, along with the data and onAction
        // it captured.
        if (invalid || cached === androidx.compose.runtime.n.a) {
            cached = { onSimpleEditActionRestart(data, onAction) }
            impl.g0(cached)
        }
        val onClick = cached as () -> Unit
        impl.r(false)
        SelectionListItemComponentKt.SelectionListItemComponent(
            null,
            onClick,
            androidx.compose.runtime.internal.j.d(805080252, { innerComposer: androidx.compose.runtime.o?, innerChanged: Int ->
                if ((innerChanged and 3) == 2) {
                    // With bit 1 set and bit 0 clear, the content returns early whenever
                    // contentImpl.D() is true.
                    val contentImpl = innerComposer as androidx.compose.runtime.s
                    if (contentImpl.D()) {
                        contentImpl.Q()
                        return@d
                    }
                }
                val modifier = androidx.compose.ui.p.a
                val withPadding = androidx.compose.foundation.layout.b.v(k1.e(modifier, 1.0F), 20)
                val outerPolicy: androidx.compose.foundation.layout.I = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, innerComposer, 0)
                val layoutImpl = innerComposer as androidx.compose.runtime.s
                val keyHash = layoutImpl.P
                val locals: y0 = layoutImpl.o()
                val withModifier = androidx.compose.ui.a.d(innerComposer, withPadding)
                val nodeFactory = androidx.compose.ui.node.q.b
                val applier = layoutImpl.a_3
                // Both nested layouts use the same order: a0, then n or j0 depending on O, then
                // policy, locals, key hash and modifier through d.a0. A later r(true) closes each
                // one.
                layoutImpl.a0()
                if (layoutImpl.O) {
                    layoutImpl.n(nodeFactory)
                } else {
                    layoutImpl.j0()
                }
                androidx.compose.runtime.d.a0(innerComposer, outerPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(innerComposer, locals, androidx.compose.ui.node.q.e)
                val setKeyHash = androidx.compose.ui.node.q.g
                // keyHash is written only on the O path or when M() differs from it.
                if (layoutImpl.O || layoutImpl.M() != keyHash) {
                    Utils2.setLayoutNode(keyHash, layoutImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(innerComposer, withModifier, androidx.compose.ui.node.q.d)
                val sized = k1.e(modifier, 1.0F)
                val innerPolicy: h1 = f1.b(androidx.compose.foundation.layout.n.g, androidx.compose.ui.b.k, innerComposer, 54)
                val innerKeyHash = layoutImpl.P
                val innerLocals: y0 = layoutImpl.o()
                val withSized = androidx.compose.ui.a.d(innerComposer, sized)
                layoutImpl.a0()
                if (layoutImpl.O) {
                    layoutImpl.n(nodeFactory)
                } else {
                    layoutImpl.j0()
                }
                androidx.compose.runtime.d.a0(innerComposer, innerPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(innerComposer, innerLocals, androidx.compose.ui.node.q.e)
                if (layoutImpl.O || layoutImpl.M() != innerKeyHash) {
                    Utils2.setLayoutNode(innerKeyHash, layoutImpl, innerKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(innerComposer, withSized, androidx.compose.ui.node.q.d)
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(data.amount, null, 0L, false, null, null, 0, 0, null, 0L, null, null, false, null, innerComposer, 0, 0, 16382)
                CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(data.editText, null, false, false, null, 0, 0, false, false, 0.0f, false, null, innerComposer, 100663296, 0, 3838)
                // This closes the inner layout, so amount and editText sit inside it, while
                // limitAlert and Actions follow in the outer layout.
                layoutImpl.r(true)
                val limitAlert: TextGroupViewData? = data.limitAlert
                // This W/r(false) pair is entered even when limitAlert is null, so the group
                // sequence is the same either way.
                layoutImpl.W(1299670077)
                if (limitAlert != null) {
                    androidx.compose.foundation.layout.b.e(innerComposer, k1.o(modifier, 12))
                    CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(limitAlert, null, false, false, null, 0, 0, false, false, 0.0f, false, null, innerComposer, 0, 0, 4094)
                }
                layoutImpl.r(false)
                // Actions gets changed 0, so it derives the states of both parameters itself.
                Actions(data, onAction, innerComposer, 0)
                // Closes the outer layout opened by the first a0.
                layoutImpl.r(true)
            }, impl),
            impl, 384, 1
        )
    }
    val scope: E0? = impl.v()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o?, flags: Int -> SimpleLimitDetailsItemV2(data, onAction, restartComposer, androidx.compose.runtime.d.f0(changed or 1)) }
    }
}

private fun onSimpleEditActionRestart(data: LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(data.editAction)
}

private fun StandardLimitDetailsItemV2(data: LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit, composer: androidx.compose.runtime.o?, changed: Int) {
    val impl = composer as androidx.compose.runtime.s
    impl.Y(-633284467)
    val dirtyBase: Int
    if ((changed and 6) == 0) {
        dirtyBase = (if (impl.j(data)) 4 else 2) or changed
    } else {
        dirtyBase = changed
    }
    var dirty = dirtyBase
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.j(onAction)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.Q()
    } else {
        impl.W(78171864)
        val invalid = ((dirty and 0x70) == 32) or impl.j(data)
        var cached = impl.M()
        if (invalid || cached === androidx.compose.runtime.n.a) {
            cached = { onStandardEditActionRestart(data, onAction) }
            impl.g0(cached)
        }
        val onClick = cached as () -> Unit
        impl.r(false)
        SelectionListItemComponentKt.SelectionListItemComponent(
            null,
            onClick,
            androidx.compose.runtime.internal.j.d(1859573084, { innerComposer: androidx.compose.runtime.o?, innerChanged: Int ->
                if ((innerChanged and 3) == 2) {
                    val contentImpl = innerComposer as androidx.compose.runtime.s
                    if (contentImpl.D()) {
                        contentImpl.Q()
                        return@d
                    }
                }
                val withPadding = androidx.compose.foundation.layout.b.v(k1.e(androidx.compose.ui.p.a, 1.0F), 20)
                val outerPolicy: androidx.compose.foundation.layout.I = androidx.compose.foundation.layout.G.a(androidx.compose.foundation.layout.n.c, androidx.compose.ui.b.m, innerComposer, 0)
                val layoutImpl = innerComposer as androidx.compose.runtime.s
                val keyHash = layoutImpl.P
                val locals: y0 = layoutImpl.o()
                val withModifier = androidx.compose.ui.a.d(innerComposer, withPadding)
                val nodeFactory = androidx.compose.ui.node.q.b
                val applier = layoutImpl.a_3
                layoutImpl.a0()
                if (layoutImpl.O) {
                    layoutImpl.n(nodeFactory)
                } else {
                    layoutImpl.j0()
                }
                androidx.compose.runtime.d.a0(innerComposer, outerPolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(innerComposer, locals, androidx.compose.ui.node.q.e)
                val setKeyHash = androidx.compose.ui.node.q.g
                if (layoutImpl.O || layoutImpl.M() != keyHash) {
                    Utils2.setLayoutNode(keyHash, layoutImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(innerComposer, withModifier, androidx.compose.ui.node.q.d)
                // The standard variant has one layout level, and CommonLimitView and Actions both
                // sit directly in it.
                CommonLimitsViewKt.CommonLimitView(null, data.limitsData, false, data.editText, false, innerComposer, 0, 21)
                Actions(data, onAction, innerComposer, 0)
                layoutImpl.r(true)
            }, impl),
            impl, 384, 1
        )
    }
    val scope: E0? = impl.v()
    if (scope != null) {
        scope.d = { restartComposer: androidx.compose.runtime.o?, flags: Int -> StandardLimitDetailsItemV2(data, onAction, restartComposer, androidx.compose.runtime.d.f0(changed or 1)) }
    }
}

private fun onStandardEditActionRestart(data: LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(data.editAction)
}

private fun ActionsRestart(data: LimitDetailsItemViewDataV2, onAction: (LimitsV2InputActions) -> Unit, composer: androidx.compose.runtime.o?, changed: Int): Unit = Actions(data, onAction, composer, androidx.compose.runtime.d.f0(changed or 1))

/**
 * Emits the confirm button, then the cancel button, each only when its ButtonWithAction is
 * non-null. If both are null, no buttons are emitted. Each click forwards that button's action to
 * onAction.
 */
private fun Actions(data: LimitDetailsItemViewDataV2, onAction: (LimitsV2InputActions) -> Unit, composer: androidx.compose.runtime.o?, changed: Int) {
    val impl = composer as androidx.compose.runtime.s
    impl.Y(1778931294)
    val dirtyBase: Int
    if ((changed and 6) == 0) {
        dirtyBase = (if (impl.j(data)) 4 else 2) or changed
    } else {
        dirtyBase = changed
    }
    val dirty = if ((changed and 0x30) == 0) dirtyBase or (if (impl.j(onAction)) 32 else 16) else dirtyBase
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.Q()
    } else {
        val confirmLimitUpdateButton = data.confirmLimitUpdateButton
        // This W closes at the r(false) after the confirm block, so the cancel block sits outside
        // this group.
        impl.W(-1793000946)
        val emptySlot: h0 = androidx.compose.runtime.n.a
        val modifier = androidx.compose.ui.p.a
        if (confirmLimitUpdateButton != null) {
            // The 26 before confirm and the 8 before cancel are emitted only together with their
            // buttons.
            androidx.compose.foundation.layout.b.e(impl, k1.o(modifier, 26))
            val sized = k1.e(modifier, 1.0f)
            val button: ButtonViewData = confirmLimitUpdateButton.button
            impl.W(1834462699)
            // A new onAction or a different confirmLimitUpdateButton rebuilds the click lambda.
            // The emptySlot comparison covers the first pass.
            val invalid = ((dirty and 0x70) == 32) or impl.j(confirmLimitUpdateButton)
            var cached = impl.M()
            if (invalid || cached === emptySlot) {
                cached = { onConfirmLimitUpdateAction(confirmLimitUpdateButton, onAction) }
                impl.g0(cached)
            }
            val onClick = cached as () -> Unit
            impl.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(button, sized, null, null, false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0, onClick, impl, 48, 0, 131068)
        }
        impl.r(false)
        val cancelLimitUpdateButton = data.cancelLimitUpdateButton
        if (cancelLimitUpdateButton != null) {
            androidx.compose.foundation.layout.b.e(impl, k1.o(modifier, 8))
            val sized = k1.e(modifier, 1.0f)
            val button: ButtonViewData = cancelLimitUpdateButton.button
            impl.W(1834471787)
            val actionChanged = (dirty and 0x70) == 32
            // Both sides are evaluated, in the opposite order from the confirm block.
            val invalid = impl.j(cancelLimitUpdateButton) or actionChanged
            var cached = impl.M()
            if (invalid || cached === emptySlot) {
                cached = { onCancelLimitUpdateAction(cancelLimitUpdateButton, onAction) }
                impl.g0(cached)
            }
            val onClick = cached as () -> Unit
            impl.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(button, sized, null, null, false, false, false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0, onClick, impl, 48, 0, 131068)
        }
    }
    val scope: E0? = impl.v()
    if (scope != null) {
        // Unlike the other restart lambdas, this one passes changed unmodified, and ActionsRestart
        // adds bit 0.
        scope.d = { restartComposer: androidx.compose.runtime.o?, flags: Int -> ActionsRestart(data, onAction, restartComposer, changed) }
    }
}

private fun onConfirmLimitUpdateAction(action: ButtonWithAction<LimitsV2InputActions>, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(action.action)
}

private fun onCancelLimitUpdateAction(action: ButtonWithAction<LimitsV2InputActions>, onAction: (LimitsV2InputActions) -> Unit) {
    onAction(action.action)
}
