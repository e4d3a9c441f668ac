package com.welbezo.shared.betslipv2

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider

/**
 * Interactor for the betslip v2 feature, provided through its companion.
 *
 * @see CoreInteractor
 */
class BetslipV2Interactor : CoreInteractor() {
    /**
     * The companion object itself serves as the CoreInteractorProvider for this class.
     */
    companion object : CoreInteractorProvider<BetslipV2Interactor>(BetslipV2Interactor::class)
}
