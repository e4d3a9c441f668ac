/*
 * Models a conversion result screen as exactly two cases: Success, with a balance and an optional
 * how-it-works section, or Failure, with retry and exit buttons. A `when` over the sealed type can
 * then cover both cases without an else branch and read the top-bar button without checking the
 * case.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput

sealed class FanCashConvertV2ResultType {

    /**
     * Each subtype sets this in its class body rather than its constructor, so it is left out of
     * the data classes' equals, hashCode, copy and toString.
     */
    abstract val navigationButtonViewData: NavigationButtonViewData<FanCashConvertV2ResultClientInput>

    data class Success(
        val topIcon: IconViewData,
        val title: TextItemViewData,
        val balanceLabel: TextItemViewData,
        val balanceAmount: TextGroupViewData,
        val howItWorks: FanCashConvertV2HowItWorks?,
        val browseButton: ButtonWithAction<FanCashConvertV2ResultClientInput>
    ) : FanCashConvertV2ResultType() {
        // Success always shows a close control that emits CloseClicked.
        override val navigationButtonViewData: NavigationButtonViewData<FanCashConvertV2ResultClientInput> =
            NavigationButtonViewData.Close(
                FanCashConvertV2ResultClientInput.CloseClicked
            )
    }

    data class Failure(
        val topIcon: IconViewData,
        val title: TextItemViewData,
        val subtitle: TextItemViewData,
        val retryButton: ButtonWithAction<FanCashConvertV2ResultClientInput>,
        val exitButton: ButtonWithAction<FanCashConvertV2ResultClientInput>
    ) : FanCashConvertV2ResultType() {
        /**
         * Failure always shows a back control that emits BackPressed, apart from its explicit
         * retry and exit buttons.
         */
        override val navigationButtonViewData: NavigationButtonViewData<FanCashConvertV2ResultClientInput> =
            NavigationButtonViewData.Back(
                FanCashConvertV2ResultClientInput.BackPressed
            )
    }
}
