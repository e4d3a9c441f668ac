/*
 * This is not a data class, so equality compares instances, not contents.
 */
package com.welbezo.shared.discover.domain.models

class DiscoverDomainTab(val type: DiscoverTabDomainType, val text: String, items: List<DiscoverItem>) {
    val items: List<DiscoverItem> = items
}
