package com.welbezo.shared.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SubmitButton(
    submitButtonText: String,
    enabled: Boolean,
    onSubmit: suspend () -> Unit
) {
    /* Keep track of running state for our submit. Mutable state allows Compose to redraw
     * the UI as needed whenever the state changes.
     */
    var isSubmitting by remember { mutableStateOf(false) }
    /* Launch a coroutine to run onSubmit when we start submitting, then turn off submitting
     * when it is complete.
     * Allows us to flip into an "in progress" state without blocking the UI interactions.
     */
    val scope: CoroutineScope = rememberCoroutineScope()
    // This scope belongs to the composition. Leaving the composition cancels a running submit.
    val onClick: () -> Unit = {
        scope.launch {
            isSubmitting = true
            try {
                onSubmit()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed submit returns the button to its idle state so it can be tried again.
            } finally {
                isSubmitting = false
            }
        }
    }

    // While a submit is running, the button is disabled and has no label, so another tap cannot
    // start a second onSubmit.
    if (isSubmitting) {
        Button.Disabled {
        }
    } else if (enabled) {
        Button.Positive(onClick) {
            ButtonText(submitButtonText)
        }
    } else {
        Button.Disabled {
            ButtonText(submitButtonText)
        }
    }
}
