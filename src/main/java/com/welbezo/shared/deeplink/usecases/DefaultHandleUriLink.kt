/*
 * Reads query pairs from a link, matches deep_link_value to a consumable link type, and for a
 * betslip decodes deep_link_sub1 and hands it to the domain actions in background.
 */
package com.welbezo.shared.deeplink.usecases

import com.welbezo.shared.core.background
import com.welbezo.shared.core.extensions.replaceAll
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions

class DefaultHandleUriLink(
  private val shareableLinkDomainActions: ShareableLinkDomainActions,
) : HandleUriLink {
  override fun invoke(uri: String) {
    val dataString = uri.split("?").lastOrNull() ?: return
    // Each pair keeps its first and last "=" parts, so a bare "a" maps to itself; a repeated key
    // keeps its last value.
    val keyValues =
      dataString.split("&").map { data -> data.split("=") }.associate { it.firstOrNull() to it.lastOrNull() }
    val deepLinkValue = keyValues["deep_link_value"]
    val deepLinkSubOne = keyValues["deep_link_sub1"]
    val deepLinkSubTwo = keyValues["deep_link_sub2"]

    // An unknown or missing deep_link_value gives null, which is ignored.
    val type = ConsumableUriLinks.values().firstOrNull { it.deepLinkValue == deepLinkValue }
    when (type) {
      ConsumableUriLinks.CONSUME_BETSLIP -> {
        if (deepLinkSubOne != null) {
          // Only these escapes are decoded, so "%7B%22id%22%3A1%7D" becomes {"id":1}.
          val formatted =
            deepLinkSubOne.replaceAll(
              mapOf(
                "%7B" to "{",
                "%22" to "\"",
                "%3A" to ":",
                "%5B" to "[",
                "%5D" to "]",
                "%7D" to "}",
                "%2C" to ",",
              ),
            )
          background { shareableLinkDomainActions.setupLinkData(formatted) }
        }
      }
      else -> {}
    }
  }
}
