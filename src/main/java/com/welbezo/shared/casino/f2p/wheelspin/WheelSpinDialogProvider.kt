/*
 * Declares how the wheel-spin dialog's view data is built from the theme, the current dialog state
 * and the settings.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState

interface WheelSpinDialogProvider {
    /**
     * As a suspend operator, it runs inside a coroutine and is called on the instance like a
     * function.
     */
    suspend operator fun invoke(
        theme: WheelSpinTheme,
        dialogState: WheelSpinDialogState,
        settings: WheelSpinSettings
    ): ViewState<WheelSpinDialogViewData, Unit>
}
