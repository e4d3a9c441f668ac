package com.welbezo.sportsbook.android.common.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.ButtonScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Five one-argument composable lambdas share this class and are chosen by kind. p1 is the scope.
 */
class RetryContentLambda(val kind: Int) : @Composable (Any?) -> Unit {
    companion object {
        @JvmField val RetryContent = RetryContentLambda(0)
        @JvmField val EmptySlotA   = RetryContentLambda(1)
        @JvmField val EmptySlotB   = RetryContentLambda(2)
        @JvmField val EmptySlotC   = RetryContentLambda(3)
        @JvmField val EmptySlotD   = RetryContentLambda(4)
    }

    /**
     * Only kind 0 draws anything. Kinds 1 to 4 and any other value fall to branches that emit
     * nothing.
     */
    @Composable
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { // Retry button inner content
            // p1 must be a ButtonScope, or the cast throws ClassCastException.
            val scope = p1 as ButtonScope
            // The icon and the caption both take scope.textColor, so they always share the
            // button's colour.
            Icon(Icons.Filled.Refresh, null, tint = scope.textColor)
            okhttp3.internal.platform.d.m(10.dp)
            val text = stringResource(R.string.tap_to_try_again)
            val captionStyle = AppTypography.captionStyle
            Text(text, color = scope.textColor, style = captionStyle)
        }

        1 -> { // empty slot
            // This slot has nothing to draw.
        }

        2 -> { // empty slot
        }

        3 -> { // empty slot
        }

        else -> { // empty slot
        }
    }
}
