package com.welbezo.ui_core_components.generated.resources

import org.jetbrains.compose.resources.Y

// The localized string tables, moved out of _COROUTINE.AppUtils; nothing calls them yet.

fun getLocalizedStrings(): Y {
    return GeneratedResources.localizedStrings.value as Y
}

fun getLocalizedStringsAlt(): Y {
    return GeneratedResources.localizedStringsAlt.value as Y
}
