/*
 * Draws one footer item in an MFA page's lazy list, picked by mode. Mode 0 shows the resend text
 * as a tappable row whose click goes to an ActionInvoker built from onEvent with code 9. Any other
 * mode shows the remember-me checkbox and forwards its changes through an InputActionForwarder
 * built with code 23.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.android.betslip.components.InputActionForwarder
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonCheckBoxComponent

class MfaFooterItem(
  private val pageViewData: MFAPageViewData,
  private val onEvent: (Action) -> Unit,
  private val mode: Int,
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    // If rememberMeCheckBox is null, every non-zero mode draws nothing.
    when (mode) {
      0 -> TappableHtmlRow(
        deepLink = pageViewData.resendText,
        onClick = remember(onEvent) { ActionInvoker(onEvent, 9) }
      )
      else -> pageViewData.rememberMeCheckBox?.let { checkBoxViewData ->
        CommonCheckBoxComponent(
          text = checkBoxViewData.text,
          checked = checkBoxViewData.checked,
          onCheckedChange = remember(onEvent) { InputActionForwarder(onEvent, 23) },
        )
      }
    }
  }
}
