/*
 * Pairs each quick-link page with its lowercase string form.
 */
package com.welbezo.shared.commonmarketui.model.quickLinks

enum class QuickLinkPage(
    val page: String,
) {
    DISCOVER("discover"),
    SEARCH("search"),
}
