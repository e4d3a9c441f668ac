/*
 * Closed set of wallet failures: a general case with no details, or a KYC case carrying the view
 * data to show.
 */
package com.welbezo.shared.wallet.model

import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

sealed class WalletError {
    data object General : WalletError()
    /**
     * T types the navigation button and both type slots of the bottom sheet.
     */
    data class KYCError<T>(
        val navigationButton: NavigationButtonViewData<T>,
        val title: TextItemViewData,
        val bottomSheetViewData: BottomSheetViewData<T,T>
    ) : WalletError()
}
