package com.salesforce.android.smi.ui.internal.common.component

/**
 * Scoping data type used for requesting access to the gated dangerous permission API.
 * It may be used to trigger a request flow to start for the permission.
 *
 * @property requestPermissions Lambda to trigger dangerous permission API access request
 */
data class PermissionGateScope(
    val requestPermissions: () -> Unit
)
