/*
 * A no-op (ApiBuilderContext) -> Unit callback, usable wherever that builder step is required.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext

public object GetActivePromotionsBuilder : (ApiBuilderContext) -> Unit {
    override fun invoke(params: ApiBuilderContext) {
        // Leaves the URL builder unchanged.
    }
}
