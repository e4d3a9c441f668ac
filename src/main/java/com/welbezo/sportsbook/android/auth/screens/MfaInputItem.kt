/*
 * Draws the MFA code input item of a lazy list through AuthContent. Text changes go to an
 * MfaInputCallback with mode 0 and the done action goes to an ActionInvoker with code 8, both
 * built on onInputChanged.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.auth.AuthContent

class MfaInputItem(
  private val pageViewData: MFAPageViewData,
  private val onInputChanged: (Action) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    // The SMS auto-retrieval flag is read again on each recomposition.
    AuthContent(
      pageViewData.input,
      MfaInputCallback(pageViewData, onInputChanged, 0),
      onDone = remember(onInputChanged) { ActionInvoker(onInputChanged, 8) },
      isSmsAutoRetrievalEnabled = FeatureFlagsInteractor.get().featureFlags.androidSmsAutoRetrievalEnabled,
    )
  }
}
