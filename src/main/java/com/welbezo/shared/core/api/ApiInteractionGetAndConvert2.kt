package com.welbezo.shared.core.api

import io.ktor.client.statement.b
import io.ktor.http.p

object ApiInteractionGetAndConvert2 : (b, p) -> Nothing? {
  /**
   * Ignores both arguments and always returns null.
   */
  override fun invoke(response: b, headers: p): Nothing? = null
}
