/*
 * Sealed hierarchy of prompt updates whose single case is the Finished object.
 */
package com.welbezo.shared.core.prompts

sealed class PromptsUpdate {
    data object Finished: PromptsUpdate()
}
