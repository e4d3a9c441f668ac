/*
 * A URL builder action whose invoke ignores the context, so it adds nothing to the URL.
 */
package com.welbezo.shared.api.video

import com.welbezo.shared.core.api.ApiUrlBuilder

internal object EventStreamsNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
    }
}
