/*
 * Private helper that sets a Compose rendered flag to true.
 */
package unnamed

import androidx.compose.runtime.MutableState

private fun setRenderedFlag1(rendered: MutableState<Boolean>) {
    rendered.value = true
}
