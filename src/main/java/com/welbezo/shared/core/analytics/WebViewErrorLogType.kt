/*
 * Kinds of web view error logs: streaming or dataviz, load or JS, plus NONE.
 */
package com.welbezo.shared.core.analytics

enum class WebViewErrorLogType {
  STREAMING_LOAD,
  STREAMING_JS,
  DATAVIZ_LOAD,
  DATAVIZ_JS,
  NONE
}
