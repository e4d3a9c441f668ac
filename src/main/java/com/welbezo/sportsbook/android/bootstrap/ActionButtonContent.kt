package com.welbezo.sportsbook.android.bootstrap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

// Button label content: RETRY_BUTTON shows the retry label, DEBUG_MENU_BUTTON the debug menu label.
object ActionButtonContent {
    /**
     * Both labels draw the same caption-styled text and differ only in the string resource.
     * Shared instances, so callers reuse one lambda per label instead of allocating each time.
     */
    @JvmField
    val RETRY_BUTTON: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.retry), color = Color.DarkGray, style = AppTypography.captionStyle)
    }

    @JvmField
    val DEBUG_MENU_BUTTON: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.debug_menu), color = Color.DarkGray, style = AppTypography.captionStyle)
    }
}

object BootstrapComposables {
    // Both holders are made once: firstContent holds the retry button content, secondContent the
    // debug menu button content.
    val firstContent: @Composable RowScope.() -> Unit = ActionButtonContent.RETRY_BUTTON
    val secondContent: @Composable RowScope.() -> Unit = ActionButtonContent.DEBUG_MENU_BUTTON
}
