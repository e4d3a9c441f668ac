/*
 * Contract that maps one shareable betslip to its shareable content view data and is invoked like
 * a function.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.shareablebetslip.models.ShareableContentViewData

interface SharedBetslipContentProvider {

    operator fun invoke(item: ShareableBetslip): ShareableContentViewData
}
