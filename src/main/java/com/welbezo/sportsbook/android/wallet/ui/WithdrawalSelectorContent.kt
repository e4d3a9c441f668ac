package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.ui.components.text.CommonTextGroupComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import unnamed.ComposerSupport

/**
 * Draws up to two balance rows, cash then withdrawable, each only when its data is non-null. If
 * both are null, nothing is drawn.
 */
class WithdrawalSelectorContent(
    val selector: WithdrawalScreenData.WithdrawalSelectorViewData,
    val onAction: (Any) -> Unit,
) : Function3<androidx.compose.foundation.layout.y0, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(flowRow: androidx.compose.foundation.layout.y0, composer: androidx.compose.runtime.o, changed: Int) {
        // First branch only when bit 4 of changed is set, bit 0 is clear and the composer check
        // passes; e.g. changed = 0x12 gives 0x12 and 0x11 = 16. Nothing below is drawn then.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
            (composer as androidx.compose.runtime.s).Q()
        } else {
            val selector = this.selector
            val cashBalance = selector.cashBalance
            val composerImpl = composer as androidx.compose.runtime.s
            composerImpl.W(379333610)
            val start = androidx.compose.ui.b.m
            val empty = androidx.compose.runtime.n.a
            val modifier = androidx.compose.ui.p.a
            val onAction = this.onAction
            if (cashBalance != null) {
                // A row without an action is still shown, but with clicks disabled.
                val enabled = cashBalance.action != null
                composerImpl.W(-1374672026)
                // The click is rebuilt when this balance or onAction changes.
                val invalid = composerImpl.j(cashBalance) or composerImpl.h(onAction)
                var click = composerImpl.M()
                if (invalid || click === empty) {
                    // Same class as the withdrawable row's click. The last argument (0 here, 1
                    // there) tells the rows apart.
                    click = BalanceClickAction(cashBalance, onAction, 0)
                    composerImpl.g0(click)
                }
                val onClick = click as Function0<*>
                composerImpl.r(false)
                val clickableModifier = androidx.compose.foundation.q.n(modifier, null, enabled, onClick, 6)
                val measurePolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c,
                    start,
                    composerImpl,
                    0,
                )
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = androidx.compose.ui.a.d(composerImpl, clickableModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
                val setKeyHash = androidx.compose.ui.node.q.g
                // Written when the node is new or the kept value differs from the current key
                // hash.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposerSupport.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
                // Title and amount are emitted between the node setup above and the closing call
                // below, so both sit inside the clickable row.
                CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(
                    cashBalance.title, null, false, false,
                    null, 0, 0, false, false, 0.0f, false, null, composerImpl, 0, 0, 4094,
                )
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    cashBalance.amount, null, 0L, false,
                    null, null, 0, 0, null, 0L, null, null, false, null, composerImpl, 0, 0, 16382,
                )
                composerImpl.r(true)
            }
            composerImpl.r(false)
            val withdrawableBalance = selector.withdrawableBalance
            // Independent of the cash row. Either row can appear alone.
            if (withdrawableBalance != null) {
                val enabled = withdrawableBalance.action != null
                composerImpl.W(-1374651162)
                val invalid = composerImpl.j(withdrawableBalance) or composerImpl.h(onAction)
                var click = composerImpl.M()
                if (invalid || click === empty) {
                    // Uses 1 where the cash row uses 0, so the two row clicks stay distinct.
                    click = BalanceClickAction(withdrawableBalance, onAction, 1)
                    composerImpl.g0(click)
                }
                val onClick = click as Function0<*>
                composerImpl.r(false)
                val clickableModifier = androidx.compose.foundation.q.n(modifier, null, enabled, onClick, 6)
                val measurePolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c,
                    start,
                    composerImpl,
                    0,
                )
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = androidx.compose.ui.a.d(composerImpl, clickableModifier)
                val constructor = androidx.compose.ui.node.q.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
                val setKeyHash = androidx.compose.ui.node.q.g
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposerSupport.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
                CommonTextGroupComponentKt.CommonTextGroupComponent_QGO8JGk(
                    withdrawableBalance.title, null, false,
                    false, null, 0, 0, false, false, 0.0f, false, null, composerImpl, 0, 0, 4094,
                )
                CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                    withdrawableBalance.amount, null, 0L,
                    false, null, null, 0, 0, null, 0L, null, null, false, null, composerImpl, 0, 0, 16382,
                )
                composerImpl.r(true)
            }
        }
    }
}
