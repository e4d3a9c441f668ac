/*
 * Holds a semantics block that gives its node the Button role, so accessibility services announce
 * the element as a button.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

private val SearchResultItemClearSemantics: (SemanticsPropertyReceiver) -> Unit = {
    with(it) {
        role = Role.Button
    }
}
