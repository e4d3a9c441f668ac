/*
 * Holds what a wallet card shows: title and balance text, a loading flag, an optional lifetime win
 * amount, and deposit and withdrawal buttons typed by T.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

/**
 * Being generic, serializing this class needs a serializer for T as well.
 */
@Serializable
data class WalletCardViewData<T>(
    val title: TextItemViewData,
    val balance: TextItemViewData,
    val isLoading:Boolean,
    val lifetimeWinAmount: LifetimeWinAmountViewData? = null,
    val depositButton: ButtonWithAction<T>,
    val withdrawalButton: ButtonWithAction<T>,
)
