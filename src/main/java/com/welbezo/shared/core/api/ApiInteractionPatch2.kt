package com.welbezo.shared.core.api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers

/**
 * Response handler that ignores both the response and the headers and always returns null.
 */
object ApiInteractionPatch2 : (HttpResponse, Headers) -> Nothing? {
  override fun invoke(response: HttpResponse, headers: Headers): Nothing? = null
}
