/*
 * No-op builder object; invoking it with any ApiBuilderContext performs no configuration at all.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

object ContactDetailsNoOpBuilder : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") apiBuilderContext: ApiUrlBuilder.ApiBuilderContext) {}
}
