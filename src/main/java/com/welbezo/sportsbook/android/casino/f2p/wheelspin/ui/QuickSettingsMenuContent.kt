package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.sportsbook.android.common.ui.StyledContent

// Quick settings menu: a themed container holding the quick settings items
@Composable
fun QuickSettingsMenuContent(
    // Both are captured by the items content; new settings or a new onToggle rebuild it.
    settings: WheelSpinSettingsViewData.QuickSettingsViewData,
    onToggle: (Any) -> Unit,
) {
    // Container style comes from the theme's quick settings menu in LocalWheelSpinTheme;
    // the items come from QuickSettingsItemsContent with the same settings and onToggle.
    StyledContent(
        Modifier.width(68.dp),
        LocalWheelSpinTheme.current.quickSettingsMenu,
        alignment = Alignment.Center,
    ) {
        with(QuickSettingsItemsContent(settings, onToggle)) { invoke() }
    }
}
