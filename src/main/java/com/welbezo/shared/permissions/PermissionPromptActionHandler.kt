/*
 * Typed handler contract binding permission prompt actions to their client inputs.
 */
package com.welbezo.shared.permissions

import com.welbezo.shared.core.InteractorActionHandler

interface PermissionPromptActionHandler : InteractorActionHandler<PermissionPromptClientAction, PermissionPromptClientInput>
