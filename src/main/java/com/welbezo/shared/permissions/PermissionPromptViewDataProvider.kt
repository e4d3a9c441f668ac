/*
 * Defines what a prompt screen consumes: a flow of view states holding PermissionPromptViewData,
 * plus advance.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.core.ViewState

import kotlinx.coroutines.flow.Flow

interface PermissionPromptViewDataProvider {
    val viewState: Flow<ViewState<PermissionPromptViewData, Unit>>
    fun advance(): Boolean
}
