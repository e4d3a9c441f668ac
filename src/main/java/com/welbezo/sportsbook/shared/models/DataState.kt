/*
 * Holds one load outcome: a payload, an error message, or empty and loading flags.
 */
package com.welbezo.sportsbook.shared.models

data class DataState(
  val data: Any? = null,
  val exception: String? = null,
  val empty: Boolean = false,
  val loading: Boolean = false,
) {
  /**
   * The factories set only the data or the exception, leaving both flags false.
   */
  companion object {
    fun success(data: Any?): DataState = DataState(data = data)

    fun error(exception: String): DataState = DataState(exception = exception)
  }
}
