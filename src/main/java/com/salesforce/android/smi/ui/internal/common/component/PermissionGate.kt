package com.salesforce.android.smi.ui.internal.common.component

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Persist the results of a permission prompt.
 * Shows [content] with a scope that can request the permission.
 * Requesting launches the permission prompt and calls [onGranted] or [onDenied] with its result;
 * with a null permission [onGranted] runs at once.
 *
 * @param permission Permission to monitor
 * @param onDenied Callback invoked if access is denied
 * @param onGranted Callback invoked if access is accepted
 * @param content Composable to display involving the gated dangerous permission API.
 */
@Composable
fun PermissionGate(permission: String?, onDenied: () -> Unit, onGranted: () -> Unit, content: @Composable PermissionGateScope.() -> Unit) {
    val context = LocalContext.current
    // A null permission counts as granted. The stored value is checked once and kept across
    // recompositions, not re-read from the system.
    var isPermissionGranted: Boolean by remember { mutableStateOf(permission == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) }
    // The launcher result overwrites the stored value, and because it is observable state the
    // composable recomposes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        isPermissionGranted = it
        if (it) onGranted() else onDenied()
    }

    PermissionGateScope {
        // With a null permission no prompt is launched, and onGranted runs because the initial
        // state is true.
        if (permission != null) launcher.launch(permission) else when {
            isPermissionGranted -> onGranted()
            !isPermissionGranted -> onDenied()
        }
    }.content()
}
