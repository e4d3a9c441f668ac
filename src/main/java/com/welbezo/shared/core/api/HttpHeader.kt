/*
 * One HTTP header as a key and value pair, compared by value because it is a data class.
 */
package com.welbezo.shared.core.api

data class HttpHeader(val headerKey: String, val headerValue: String)
