package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.buttons.SubmitButton

@Composable
fun LimitForm(
    submitButtonText: String,
    onSubmit: suspend (LimitFormScope) -> Unit,
    modifier: Modifier = Modifier,
    initialInput: String = "",
    content: @Composable LimitFormScope.() -> Unit,
) {
    val scrollState = rememberScrollState()
    LimitFormScope(initialInput) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Prevent the content from taking up all the space in the column,
            // making sure the submit button is rendered as well.
            Column(
                modifier = modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .imePadding()
                    .verticalScroll(scrollState),
            ) {
                content()
                // The weighted spacer takes the leftover height so the content stays at the top.
                Spacer(Modifier.weight(1f))
                Spacer(Modifier.height(16.dp))
            }

            // The submit action is rebuilt only when onSubmit or the scope object changes.
            SubmitButton(submitButtonText, enabled, remember(onSubmit, this@LimitFormScope) {
                suspend { onSubmit(this@LimitFormScope) }
            })
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
inline fun LimitFormScope(initialInput: String, block: LimitFormScope.() -> Unit) {
    // A new object is built on every recomposition, but its values persist because
    // rememberSaveable keeps them in the composition, even across configuration changes.
    block(object : LimitFormScope {
        // Starts in a non-edited state.
        override var edited by rememberSaveable { mutableStateOf(false) }

        // Stores actual text the user has entered. This could, for instance,
        // be "1500" representing a cents representation of a dollar amount.
        private var localInput by rememberSaveable { mutableStateOf(initialInput) }

        // Whether the form is currently in a state that is allowed to be submitted.
        override var enabled by rememberSaveable { mutableStateOf(true) }

        override var input: String
            get() {
                return localInput
            }
            set(newValue) {
                // Any assignment marks the form edited, even one with an unchanged value, and
                // nothing here resets it.
                edited = true
                localInput = newValue
            }
    })
}

/**
 * Empty, non-numeric or overflowing text yields 0.
 */
internal fun String.toIntOrZero() : Int = toIntOrNull() ?: 0
/**
 * Only the first two characters count as hours, so "1530" gives 15 * 60 = 900, and unparsable text
 * gives 0.
 */
internal fun String.toMinutes() : Int = 60 * (this.take(2).toIntOrZero())
