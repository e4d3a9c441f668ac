/*
 * Builds a debug-menu section with one on/off switch whose shown value follows listenToV2Updates
 * and whose changes are passed to attemptToSwitchProvider.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.debugmenu.DebugItemData
import com.welbezo.shared.debugmenu.DebugItemProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BetslipRefactorDebugMenuProvider(
    private val betslipDomainActionsProvider: BetslipDomainActionsProvider,
) : DebugItemProvider {
    override val title = "Betslip Refactor Enabled"

    /**
     * Being a getter, each read wraps listenToV2Updates in a new mapped flow, and every emitted
     * boolean yields a fresh single-item list.
     */
    override val debugItems: Flow<List<DebugItemData>>
        get() =
            betslipDomainActionsProvider.listenToV2Updates().map {
                listOf(
                    DebugItemData.BooleanDebugItemData(
                        title = "Betslip Refactor",
                        description = "Enable Betslip Refactor: After changing this value, please restart the app.",
                        value = it,
                        onValueChanged = {
                            betslipDomainActionsProvider.attemptToSwitchProvider(it, true)
                        },
                    ),
                )
            }
}
