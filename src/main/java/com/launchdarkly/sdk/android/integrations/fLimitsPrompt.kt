// f of the merged helpers in this package: the post-registration limits prompt ("post_reg_limits_prompt", drawn by
// ResponsibleGamingScreenContent while the responsible-gaming gate flag is off). No body, view data or string set of
// it survives; it is written from its one caller's values: a way back, and the action that opens the limits
// screen (ViewModelActionCallback 1: tracks the RG link, leaves the prompt, opens LimitsScreen).
package com.launchdarkly.sdk.android.integrations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The limits prompt: a close button, the responsible-gaming header and hint, and the button that
 * opens the limits screen ([onOpenLimits]).
 */
@Composable
fun f(onBack: () -> Any?, onOpenLimits: () -> Any?) {
    Column(Modifier.fillMaxSize()) {
        CommonTopBar(startContent = { Close({ onBack() }) })
        Column(Modifier.padding(16.dp)) {
            Text(
                stringResource(R.string.responsible_gaming_header),
                color = MaterialTheme.colors.onBackground,
                style = AppTypography.headlineSmallStyle,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(R.string.check_out_rgtools),
                color = MaterialTheme.colors.onBackground,
                style = AppTypography.bodyLargeStyle,
            )
            Spacer(Modifier.height(24.dp))
            Button(onClick = { onOpenLimits() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.set_limit))
            }
        }
    }
}
