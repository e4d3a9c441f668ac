/*
 * Names the three discover tab kinds: browse, discover and promos.
 */
package com.welbezo.shared.discover.domain.models

enum class DiscoverTabDomainType {
    BROWSE,
    DISCOVER,
    PROMOS
}
