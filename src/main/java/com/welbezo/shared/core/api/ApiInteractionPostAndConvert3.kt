package com.welbezo.shared.core.api

/**
 * URL-builder hook whose invoke does nothing to the given builder context.
 */
object ApiInteractionPostAndConvert3 : (ApiUrlBuilder.ApiBuilderContext) -> Unit {
  override fun invoke(context: ApiUrlBuilder.ApiBuilderContext) {
  }
}
