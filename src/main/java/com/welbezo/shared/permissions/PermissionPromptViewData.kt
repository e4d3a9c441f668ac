package com.welbezo.shared.permissions

import com.welbezo.shared.commonui.components.BulletedListItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

// -- Per-type view data --

data class PermissionPromptViewData(
    val permissionType: PermissionType,
    val imageUrl: String,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val bullets: List<BulletedListItemViewData>? = null,
    val confirmButton: ButtonWithAction<PermissionPromptClientInput>,
    val skipButton: ButtonWithAction<PermissionPromptClientInput>?,
    val showHeaderLogo: Boolean = false,
)
