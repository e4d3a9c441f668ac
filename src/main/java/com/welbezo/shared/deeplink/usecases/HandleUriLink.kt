/*
 * Declares a callable handler that takes a link as a raw string.
 */
package com.welbezo.shared.deeplink.usecases

interface HandleUriLink {
  operator fun invoke(uri: String)
}
