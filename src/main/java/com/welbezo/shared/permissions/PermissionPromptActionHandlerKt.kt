/*
 * Derives a prompt variant from optional feature-config screen steps.
 */
@file:JvmName("PermissionPromptActionHandlerKt")

package com.welbezo.shared.permissions

import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreenStep

fun List<AppPermissionScreenStep>?.toVariant(): PermissionPromptClientInput.Variant? {
    // A null list gives null, an empty list gives VARIANT_2, and any non-empty list gives
    // VARIANT_1.
    return when {
        this == null -> null
        isEmpty() -> PermissionPromptClientInput.Variant.VARIANT_2
        else -> PermissionPromptClientInput.Variant.VARIANT_1
    }
}
