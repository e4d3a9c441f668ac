/*
 * Fills a dialog box with the settings content state, sending loaded content through
 * ContentRouter, then draws the top bar later so it sits above that content.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

@Composable
internal fun BoxScope.WheelSpinDialogContent2(
  settings: WheelSpinSettingsViewData,
  onClose: (WheelSpinActionInput) -> Unit,
) {
  CommonViewStateScreen(
    modifier = Modifier,
    viewState = settings.contentViewState,
    onLoaded = { contentViewData -> ContentRouter(contentViewData, onClose) },
  )

  // Content clicks and the close and back buttons all report through the same onClose callback.
  WheelSpinSettingsComponents.SettingsTopBar(settings.closeButton, settings.backButton, onClose)
}
