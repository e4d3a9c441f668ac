/*
 * Refreshes the user's limits and, on success, passes the limit list through the widget provider
 * to build the gate screen. A failed refresh, a success with no data, or a provider rejection each
 * yield null instead of a screen.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData

class DefaultResponsibleGamingGateScreenViewDataProvider(
    private val limitsDomainActions: LimitsDomainActions,
    private val widgetProvider: ResponsibleGamingGateWidgetProvider
) : ResponsibleGamingGateScreenViewDataProvider {
    override suspend fun invoke(): ResponsibleGamingGateScreenViewData? {
        val result = limitsDomainActions.refreshLimits()
        // Invalid limit combinations are reported by the widget provider as UnsupportedOperationException
        return try {
            when (result) {
                is DataResult.Success -> {
                    // A success carrying null data gives the caller null, the same result as a
                    // failed refresh.
                    val data = result.data ?: return null
                    val limits = widgetProvider(data)
                    ResponsibleGamingGateScreenViewData(
                        widgets = limits
                    )
                }
                else -> {
                    null
                }
            }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
