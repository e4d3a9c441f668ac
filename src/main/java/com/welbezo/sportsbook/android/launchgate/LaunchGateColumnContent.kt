/*
 * Composable card with a header surface in contentColor that holds a Column of headerContent,
 * above a clickable body surface in containerColor that holds a Row of bodyContent. Body clicks go
 * to a DispatchingThunk built from betslipState, and onClick is read only to decide whether the
 * body is enabled.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask

@Composable
fun LaunchGateColumnContent(
    contentColor: Color,
    onClick: (() -> Unit)?,
    betslipState: LaunchCoroutineTask,
    containerColor: Color,
    headerContent: @Composable ColumnScope.() -> Unit,
    enabledState: MutableState<Boolean>,
    bodyContent: @Composable RowScope.() -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Surface(
            color = contentColor,
            content = { Column(content = headerContent) },
        )
        // The body is clickable when onClick is non-null or enabledState is true; for example,
        // onClick = null with enabledState false disables it.
        val enabled = onClick != null || enabledState.value
        @Suppress("UNCHECKED_CAST")
        val onBodyClick = remember(betslipState) { DispatchingThunk(betslipState, 26) } as () -> Unit
        Surface(
            modifier = Modifier
                .clickable(
                    onClick = onBodyClick,
                    enabled = enabled,
                ),
            color = containerColor,
            content = { Row(content = bodyContent) },
        )
    }
}
