/*
 * Serializable record of a named operation that can nest under a parent span and carry a type and
 * duplication count.
 */
package com.welbezo.shared.core.analytics

import kotlinx.serialization.Serializable

@Serializable
data class ProcessSpan(
  val operationName: String,
  val parent: ProcessSpan? = null,
  val spanType: SpanType = SpanType.NONE,
  val parentSpanName: String? = null,
  var duplicationCount: Int = 0
) {
  companion object {
    /**
     * Wraps a bare name as a span with type NONE and no parent.
     */
    fun String.toProcessSpan(): ProcessSpan {
      return ProcessSpan(this)
    }
  }
}
