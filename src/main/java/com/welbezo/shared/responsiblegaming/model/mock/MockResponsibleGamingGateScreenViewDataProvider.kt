/*
 * Returns gate-screen view data built from the shared sample widgets, all collapsed, and never
 * actually suspends.
 */
package com.welbezo.shared.responsiblegaming.model.mock

import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.provider.ResponsibleGamingGateScreenViewDataProvider

class MockResponsibleGamingGateScreenViewDataProvider: ResponsibleGamingGateScreenViewDataProvider {
    override suspend operator fun invoke(): ResponsibleGamingGateScreenViewData {
        return ResponsibleGamingGateScreenViewData(
            widgets = createSampleItems(false)
        )
    }
}
