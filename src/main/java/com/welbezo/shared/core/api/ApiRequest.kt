/*
 * Immutable value holding a URL, header pairs, ignored header names, optional body and timeout.
 */
package com.welbezo.shared.core.api

data class ApiRequest(
	val url: String,
	val headers: List<Pair<String, String>>,
	val ignoredHeaders: List<String>,
  val body: Any? = null,
  val timeout: Long? = null
)
