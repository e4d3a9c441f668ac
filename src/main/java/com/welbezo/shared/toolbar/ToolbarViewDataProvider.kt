package com.welbezo.shared.toolbar

import kotlinx.coroutines.flow.Flow

/**
 * Callers invoke an instance like a function, and the flow's element type is left unspecified.
 */
interface ToolbarViewDataProvider {
    operator fun invoke(): Flow<*>
}
