package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.Composable
import com.welbezo.shared.limits.model.LimitDetailsItemViewData

/**
 * The update section of a limit's details row. Both variants draw the same
 * LimitUpdateSection(data, onAction).
 */
class LimitDetailsComposable(
    @JvmField val variant: Int,
    @JvmField val data: LimitDetailsItemViewData,
    @JvmField val onAction: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> LimitUpdateSection(data, onAction)
            else -> LimitUpdateSection(data, onAction)
        }
    }
}
