/*
 * User inputs the confirmation screen can report: back press, cancel, continue, and a no-op value,
 * each a singleton data object.
 */
package com.welbezo.shared.fancashconvertv2.actions

public sealed class FanCashConvertV2ConfirmationClientInput {
    public data object BackPressed : FanCashConvertV2ConfirmationClientInput()
    public data object CancelClicked : FanCashConvertV2ConfirmationClientInput()
    public data object ContinueClicked : FanCashConvertV2ConfirmationClientInput()
    public data object NoAction : FanCashConvertV2ConfirmationClientInput()
}
