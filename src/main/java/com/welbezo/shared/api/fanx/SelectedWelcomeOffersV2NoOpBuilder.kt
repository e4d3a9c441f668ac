/*
 * Stateless singleton builder step that leaves the given API builder context untouched.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.api.ApiUrlBuilder

object SelectedWelcomeOffersV2NoOpBuilder: (ApiUrlBuilder.ApiBuilderContext) -> Unit {
     override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
     }
 }
