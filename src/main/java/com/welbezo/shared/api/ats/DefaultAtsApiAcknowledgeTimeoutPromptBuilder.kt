/*
 * A single shared builder step that does nothing, so the ApiBuilderContext it receives is left
 * exactly as it was passed in.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

object DefaultAtsApiAcknowledgeTimeoutPromptBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override operator fun invoke(context: ApiUrlBuilder.ApiBuilderContext) { }
}
