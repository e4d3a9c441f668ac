/*
 * Contract for building shareable betslip screen data from a slip, together with a flag saying
 * whether the wager is hidden.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData

interface ShareableBetslipScreenProvider {

    operator fun invoke(item: ShareableBetslip, wagerHidden: Boolean): ShareableBetslipScreenData
}
