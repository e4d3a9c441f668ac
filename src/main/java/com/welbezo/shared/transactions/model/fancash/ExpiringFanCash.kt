/*
 * Pairs a display-ready expiration date with the amount that expires on it.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.commonui.components.TextItemViewData

data class ExpiringFanCash(
    val expirationDate: TextItemViewData,
    val amount: TextItemViewData
)
