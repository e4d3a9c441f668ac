/*
 * Declares how add-limits screen data is built from loading and error flags; both default to
 * false.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData

interface AddLimitsScreenViewDataProvider {
    operator fun invoke(loading: Boolean = false, showError: Boolean = false): AddLimitsScreenViewData?
}
