package com.welbezo.shared.toolbar

import kotlinx.coroutines.flow.Flow

/**
 * Callers invoke an instance like a function to get the toolbar's view data as a flow.
 */
interface ToolbarViewDataProvider {
    operator fun invoke(): Flow<ToolbarViewData>
}
