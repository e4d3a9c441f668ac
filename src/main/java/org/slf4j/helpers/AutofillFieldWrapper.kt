package org.slf4j.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * The autofill wrapper of a KYC input field (KycFormComposablesKt.KycInputField), merged into this
 * package by the original build. With [autofillTypes], it registers one autofill node whose fill
 * goes to [onFill], keeps the node's bounds on the field's window bounds and removes the node when
 * the field leaves composition. [content] gets the field's modifier and the node (null when there
 * are no types); the field requests or cancels autofill for the node on focus changes itself.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AutofillFieldWrapper(
    modifier: Modifier,
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
    content: @Composable (fieldModifier: Modifier, autofillNode: AutofillNode?) -> Unit,
) {
    if (autofillTypes.isEmpty()) {
        content(modifier, null)
        return
    }
    val autofillNode = remember { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
    val autofillTree = LocalAutofillTree.current
    autofillTree += autofillNode
    DisposableEffect(autofillNode) {
        onDispose { autofillTree.children.remove(autofillNode.id) }
    }
    content(modifier.onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }, autofillNode)
}
