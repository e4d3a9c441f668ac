/*
 * A builder step that leaves the given ApiBuilderContext unchanged, so it adds nothing to the URL.
 */
package com.welbezo.shared.api.cat

import com.welbezo.shared.core.api.ApiUrlBuilder

object CheckEligibilityNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
        // no-op
    }

}
