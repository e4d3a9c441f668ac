package coil3.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * App composables that the original build merged into this class (no coil class of this name
 * exists). Only the members the tree's Kotlin callers use are here.
 */
object g {

    /**
     * The amount field of a refund item: a single-line decimal text field labelled with [label],
     * attached to [focusRequester] and sharing [interactionSource] with its caller. The three
     * optional slots (placeholder, leading and trailing icon) are left out when null.
     */
    @Composable
    @JvmStatic
    fun l(
        modifier: Modifier,
        value: String,
        focusRequester: FocusRequester,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        label: TextItemViewData,
        isError: Boolean,
        placeholder: TextItemViewData?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        interactionSource: MutableInteractionSource,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.focusRequester(focusRequester),
            enabled = enabled,
            label = { CommonTextItemComponent(label) },
            placeholder = placeholder?.let { { CommonTextItemComponent(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            interactionSource = interactionSource,
        )
    }
}
