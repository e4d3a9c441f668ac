/*
 * Contract for the landing screen model, built from the sections, an optional expanded index and a
 * callback that receives an index or null.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.responsiblegaming.domain.model.LandingPageSectionData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData

public interface ResponsibleGamingScreenViewDataProvider {
    public operator fun invoke(
        expandedItemIndex: Int?,
        sections: List<LandingPageSectionData>,
        toggleAction: (Int?) -> Unit,
    ): ResponsibleGamingScreenViewData
}
