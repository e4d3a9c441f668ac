package com.welbezo.shared.notifications.provider

import com.welbezo.shared.notifications.SecurityInteractorActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles the logic that should trigger when the security setting toggle identified by [id]
 * has been interacted with.
 * */
interface ToggleSwitchEventHandler {
    /**
     * Work launched in scope is owned by the caller, so it stops when that scope is cancelled.
     * Implementations may write refreshed states into toggledItems.
     */
    operator fun invoke(
        id: String,
        toggledItems: MutableStateFlow<Map<String, Boolean>>,
        handler: SecurityInteractorActionHandler,
        scope: CoroutineScope,
    )
}
