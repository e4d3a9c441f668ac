/*
 * Draws a full-width brand logo in a primary and a secondary variant. Each variant picks its
 * casino or sportsbook icon from the isCasino flag that AppConfig.get() returns, then renders it
 * as a local icon with the same localized content description.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.logo_content_description
import org.jetbrains.compose.resources.stringResource

@Composable
fun FanaticsPrimaryLogoComponent() {
    // The flag is read in the composable body, not remembered, so every composition picks the icon
    // from whatever config AppConfig.get() returns at that moment.
    val logo = if (AppConfig.get().isCasino) {
        CommonIcon.FANATICS_CASINO_PRIMARY
    } else {
        CommonIcon.FANATICS_SPORTSBOOK_PRIMARY
    }
    IconViewData.Local(logo).render(
        Modifier.fillMaxWidth(),
        contentDescription = stringResource(Res.string.logo_content_description)
    )
}

@Composable
fun FanaticsSecondaryLogoComponent() {
    val logo = if (AppConfig.get().isCasino) {
        CommonIcon.FANATICS_CASINO_SECONDARY
    } else {
        CommonIcon.FANATICS_SPORTSBOOK_SECONDARY
    }
    IconViewData.Local(logo).render(
        Modifier.fillMaxWidth(),
        contentDescription = stringResource(Res.string.logo_content_description)
    )
}
