package com.welbezo.shared.api.cat

import com.welbezo.shared.core.api.ApiUrlBuilder

/**
 * Stateless singleton; invoking it leaves the builder context exactly as given.
 */
public object ValidateInviteCodeBuilder: (ApiUrlBuilder.ApiBuilderContext) -> Unit {
    override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
      // No additional URL configuration for this route.
    }
}
