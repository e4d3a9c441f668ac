/*
 * A contract that receives a stake change: the bet id, the input type, the entered text and its
 * numeric value.
 */
package com.welbezo.shared.blitz.stakes

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType

interface SendOverlayStakeUpdatesUsecase {
    operator fun invoke(
        betId: String,
        type: FocusStakeInputType,
        stringAmount: String,
        value: Double
    )
}
