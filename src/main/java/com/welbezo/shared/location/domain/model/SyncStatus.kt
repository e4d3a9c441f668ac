/*
 * Three fixed sync states, each a singleton object, told apart by type.
 */
package com.welbezo.shared.location.domain.model

sealed class SyncStatus {
    data object Syncing : SyncStatus()
    data object NotSyncing : SyncStatus()
    data object GeneralNetworkError : SyncStatus()
}
