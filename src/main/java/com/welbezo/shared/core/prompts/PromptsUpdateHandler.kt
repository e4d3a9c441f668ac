/*
 * Forwards each update to all delegates one after another, each stamped with its own current time.
 */
package com.welbezo.shared.core.prompts

class PromptsUpdateHandler(private val delegates: List<PromptsUpdateDelegate>) {
    suspend fun promptUpdate(update: PromptsUpdate) {
        delegates.forEach { delegate ->
            delegate.invoke(update)
        }
    }
}
