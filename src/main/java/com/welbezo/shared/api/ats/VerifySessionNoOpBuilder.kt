package com.welbezo.shared.api.ats

import com.welbezo.shared.core.api.ApiUrlBuilder

/** Default URL builder block that adds nothing to the request. */
internal object VerifySessionNoOpBuilder: (ApiUrlBuilder.ApiBuilderContext) -> Unit
{
    // Intentionally empty; as an object, one shared instance serves every call.
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {}
}
