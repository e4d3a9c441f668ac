/*
 * Generic title holder: a text group plus an optional action of type T, null when there is none.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextGroupViewData

data class PaymentMethodTitleViewData<T>(
    val title: TextGroupViewData,
    val action: T?,
)
