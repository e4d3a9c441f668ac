/*
 * Declares a lambda-friendly contract that returns a Flow of eligibility view states for one game
 * id.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinPlayEligibilityViewData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.flow.Flow

fun interface WheelSpinPlayEligibilityContentProvider {
    operator fun invoke(gameId: String): Flow<ViewState<WheelSpinPlayEligibilityViewData, Unit>>
}
