package com.welbezo.shared.casino.f2p.wheelspin.model

import com.welbezo.shared.casino.f2p.domain.model.GameDomainData

/**
 * Defines state of dialog on wheel spin screen
 */
data class WheelSpinDialogState(val page: Page?) {

    sealed class Page {
        data class Result(val winningPrize: GameDomainData.Prize) : Page()
    }

    companion object {
        /**
         * A null page means no dialog; NONE is that state.
         */
        val NONE = WheelSpinDialogState(null)
    }
}
