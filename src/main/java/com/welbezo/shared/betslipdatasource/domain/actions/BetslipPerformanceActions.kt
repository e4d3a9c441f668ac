/*
 * Declares performance-tracking calls for betslip selections, named steps and extra property data;
 * implementations decide how they are recorded.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

interface BetslipPerformanceActions {
    fun startMessage(vararg selectionIds: String)
    fun stopMessage(vararg selectionIds: String)
    fun selectionsShown(vararg selectionIds: String)
    fun toggleSelection(selectionId: String)
    fun logStep(performanceStep: PerformanceStep)
    fun addData(name: String, props: Map<String, String>)
}
