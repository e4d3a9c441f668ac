/*
 * Adds keyboard padding only when the current context is a FragmentActivity; in any other context
 * the chain is returned unchanged.
 */
package com.welbezo.shared.ui.components.modifiers

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity

@Composable
fun Modifier.conditionalImePadding(): Modifier {
    val isFragment = LocalContext.current is FragmentActivity
    return this.then(if (isFragment) Modifier.imePadding() else Modifier)
}
