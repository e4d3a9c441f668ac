/*
 * Shows a lazy-list loading row as a column with a fixed top gap, the shared loading indicator,
 * then the caller's spacer content.
 */
package com.welbezo.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator

/**
 * Lazy list item content showing a loading indicator, followed by [loadingExtraSpacer].
 */
internal class LoadingCardSpacerItem(
    private val loadingExtraSpacer: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The test tag lets UI tests find this loading row.
        Column(
            modifier = Modifier.testTag("loading card")
        ) {
            // A fixed 48 dp gap sits above the indicator.
            Spacer(modifier = Modifier.height(48.dp))
            LoadingIndicator()
            // Runs last, so each caller controls the space below the indicator.
            loadingExtraSpacer()
        }
    }
}
