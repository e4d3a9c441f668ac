/*
 * Returns true for Syncing or GeneralNetworkError and false for NotSyncing.
 */
package com.welbezo.shared.location.domain.model

fun SyncStatus.isSyncingOrGeneralError(): Boolean {
    return this is SyncStatus.Syncing || this is SyncStatus.GeneralNetworkError
}
