/*
 * Contract that turns a list of limits into a list of gate widget models.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData

public interface ResponsibleGamingGateWidgetProvider {
    public operator fun invoke(limits: List<Limit>): List<ResponsibleGamingGateWidgetViewData>
}
