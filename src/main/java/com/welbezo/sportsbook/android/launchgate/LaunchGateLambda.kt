package com.welbezo.sportsbook.android.launchgate

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Two shared composable slots of the launch gate, picked by mode: 0 is the code field's label,
 * any other mode draws nothing.
 */
class LaunchGateLambda(@JvmField val mode: Int) : @Composable () -> Unit {

    companion object {
        @JvmField
        val inputLabelContent = LaunchGateLambda(0)

        @JvmField
        val emptyContent = LaunchGateLambda(1)
    }

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> Text(stringResource(R.string.launch_gate_input_label), style = AppTypography.labelSmallStyle)
            else -> {}
        }
    }
}
