/*
 * Declares the contract that turns a wire transfer config and its action handler into page view
 * state.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.domain.config.WireTransferConfig
import com.welbezo.shared.wallet.model.WireTransferPageViewData

interface WireTransferPageViewDataProvider {
    /**
     * The error side of the returned ViewState is Unit, so a failure carries no detail.
     */
    operator fun invoke(
        config: WireTransferConfig,
        handler: WireTransferActionHandler
    ): ViewState<WireTransferPageViewData, Unit>
}
