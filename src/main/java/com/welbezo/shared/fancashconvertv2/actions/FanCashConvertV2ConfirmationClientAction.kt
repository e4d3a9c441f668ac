/*
 * Outcomes the confirmation handler hands to its consumer: go back, continue to the result screen,
 * or nothing.
 */
package com.welbezo.shared.fancashconvertv2.actions

public sealed class FanCashConvertV2ConfirmationClientAction {
    public data object GoBack : FanCashConvertV2ConfirmationClientAction()
    public data object ContinueToResultScreen : FanCashConvertV2ConfirmationClientAction()
    public data object NoAction : FanCashConvertV2ConfirmationClientAction()
}
