/*
 * Picks the composable that draws loaded wheel-spin settings content by matching the view-data
 * subtype, so a new subtype needs a branch here.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

@Composable
internal fun ContentRouter(
  contentViewData: WheelSpinSettingsViewData.ContentViewData,
  onClick: (WheelSpinActionInput) -> Unit,
) {
  // Only the settings list and the guide get the click callback; the guide's item handler passes
  // on the item's clickAction, not the item itself.
  when (contentViewData) {
    is WheelSpinSettingsViewData.SettingsContent -> WheelSpinSettingsRenderer.SettingsList(contentViewData, onClick)
    is WheelSpinSettingsViewData.PrizeTableContent -> PrizeTableComponents.renderContent(contentViewData)
    is WheelSpinSettingsViewData.ScoreboardContent -> ScoreboardContentView.ScoreboardContent(viewData = contentViewData)
    is WheelSpinSettingsViewData.WheelSpinGuideContent -> WheelSpinGuide(modifier = Modifier.padding(start = 16.dp, top = 66.dp, end = 16.dp, bottom = 38.dp), viewData = contentViewData, itemSelected = { onClick(it.clickAction) })
  }
}
