/*
 * A closed set of icon forms that a popular deposit tile can show, so a `when` over it can cover
 * every case.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon

sealed class PopularDepositMethodIcon {
    /**
     * Wraps a model-level deposit icon unchanged.
     */
    data class StandardDepositIcon(val icon: DepositSelectionIcon) : PopularDepositMethodIcon()
    data class DebitCardIcons(val icons: IconViewData.Local) : PopularDepositMethodIcon()
    /**
     * Shown as two text groups instead of image icons.
     */
    data class TrustlyIcons(
        val trustlyIcons: TextGroupViewData,
        val poweredByTrustly: TextGroupViewData
    ) : PopularDepositMethodIcon()
}
