/*
 * Feeds the debug prompt switch into the feature configuration as extra parameters.
 */
package com.welbezo.shared.postregistrationprompts.domain.config

import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider

class PromptDebugParamProvider(private val handler: DebugPromptHandler) :
    FeatureConfigurationParamsProvider {

    /**
     * Returns a one-entry map that sets the debug enable flag to the string "true" while the
     * handler reports prompts enabled; otherwise it returns null, not an empty map.
     */
    override fun provide(): Map<String, String>? {
        // For debug - enable prompts if needed
        val debugPromptParams = if (handler.arePromptsEnabled()) {
            mapOf(CONFIG_PROMPTS_ENABLE to "true")
        } else null
        return debugPromptParams
    }

    companion object {
        private const val CONFIG_PROMPTS_ENABLE = "debug-enable-prompts"
    }
}
