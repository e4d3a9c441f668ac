/*
 * Wires a Compose autofill node into the platform autofill flow for one field: the node joins the
 * local autofill tree during composition, its window bounds follow every layout pass so the
 * service can anchor its suggestions, and focus decides whether autofill is requested or
 * cancelled.
 */
package com.welbezo.shared.ui.utils

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 *  Registers an autofill node for this field, keeps its bounds up to date and
 *  requests or cancels autofill when the field gains or loses focus.
 *  Does nothing when [autofillTypes] is null.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.passwordAutofill(
    autofillTypes: List<AutofillType>?,
    onFill: (String) -> Unit,
): Modifier = composed(factory = {
    if(autofillTypes == null) return@composed this

    val autofillManager = LocalAutofill.current

    val autofillNode by remember {
        // remember keeps one node, and so one id, across recompositions; onFill and autofillTypes
        // are captured from the first composition only, so later values passed in are not seen by
        // the node.
        mutableStateOf(
            AutofillNode(
                onFill = onFill,
                autofillTypes = autofillTypes,
            )
        )
    }
    val autofillTree = LocalAutofillTree.current
    autofillTree.plusAssign(autofillNode)

    DisposableEffect(Unit) {
        onDispose {
            // Removing by the remembered node's id undoes the registration once the modifier
            // leaves composition.
            autofillTree.children.remove(autofillNode.id)
        }
    }
    onGloballyPositioned { layout ->
        autofillNode.boundingBox = layout.boundsInWindow()
    }.onFocusChanged { focusState ->
        autofillManager?.run {
            // When LocalAutofill supplies null, focus changes have no effect.
            if (focusState.isFocused) {
                requestAutofillForNode(autofillNode)
            } else {
                cancelAutofillForNode(autofillNode)
            }
        }
    }
})
