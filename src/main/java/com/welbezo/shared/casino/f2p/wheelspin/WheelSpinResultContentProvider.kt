/*
 * Declares a suspending mapping from theme and the won prize to the dialog's result content, so it
 * must be called from a coroutine.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme

@Suppress("ClassName")
interface WheelSpinResultContentProvider {
    suspend operator fun invoke(
        theme: WheelSpinTheme,
        winningPrize: GameDomainData.Prize
    ): WheelSpinDialogViewData.ResultContent
}
