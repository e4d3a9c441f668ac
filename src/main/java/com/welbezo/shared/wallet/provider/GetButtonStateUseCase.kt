package com.welbezo.shared.wallet.provider

import com.welbezo.shared.commonui.components.ButtonState

/**
 * The deposit button's state for the payment method with the given id.
 */
interface GetButtonStateUseCase {
    operator fun invoke(id: String? = null): ButtonState
}
