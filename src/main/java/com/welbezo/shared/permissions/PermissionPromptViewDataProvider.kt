package com.welbezo.shared.permissions

import kotlinx.coroutines.flow.Flow

interface PermissionPromptViewDataProvider {
    val viewState: Flow<PermissionPromptViewData?>
    fun advance(): Boolean
}
