/*
 * Provides an SMIIcons with no overrides as the default for LocalIcons.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.compositionLocalOf

val defaultIcons: SMIIcons = object : SMIIcons() {}

val LocalIcons = compositionLocalOf { defaultIcons }
