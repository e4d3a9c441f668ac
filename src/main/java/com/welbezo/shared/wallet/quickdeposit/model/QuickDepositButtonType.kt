/*
 * Models the quick-deposit action button as one of two variants, each wrapping a button typed to
 * QuickDepositScreenInputActions.
 */
package com.welbezo.shared.wallet.quickdeposit.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.SliderButtonWithAction
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * Sealed, so a when over this type is exhaustive with just these two cases.
 */
sealed class QuickDepositButtonType {
  data class StandardButton(
    val button: ButtonWithAction<QuickDepositScreenInputActions>,
  ) : QuickDepositButtonType()

  data class SliderButton(
    val button:  SliderButtonWithAction<QuickDepositScreenInputActions>,
  ) : QuickDepositButtonType()
}
