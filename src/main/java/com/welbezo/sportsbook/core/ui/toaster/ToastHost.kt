package com.welbezo.sportsbook.core.ui.toaster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.BetslipToastCallback
import com.welbezo.sportsbook.shared.models.ToastModel
import kotlinx.coroutines.delay

/**
 * Shows [toast] and the other queued [toasts]; a tap goes to [callback], and each toast is
 * dismissed once its duration has passed. [onShown] runs when a toast first shows. No body
 * survives in the tree; written from its one caller, ScreenContentRouter kind 1.
 */
@Composable
fun ToastHost(
    toast: ToastModel,
    callback: BetslipToastCallback,
    onDismiss: (ToastModel) -> Unit,
    toasts: List<Any?>,
    onShown: () -> Unit,
) {
    val shown = (listOf(toast) + toasts.filterIsInstance<ToastModel>()).distinct()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        shown.forEach { item -> key(item) {
            LaunchedEffect(item) {
                onShown()
                delay(item.durationMillis)
                onDismiss(item)
            }
            Surface(
                Modifier.fillMaxWidth().clickable { callback.onClick(item) },
                color = MaterialTheme.colors.onBackground,
                elevation = 4.dp,
            ) {
                Text(item.message, Modifier.padding(12.dp), color = MaterialTheme.colors.background)
            }
        } }
    }
}
