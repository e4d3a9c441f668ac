/*
 * Names three tab kinds: BROWSE, DISCOVER and OTHER.
 */
package com.welbezo.shared.discover.domain.data.source

enum class TabType {
    BROWSE,
    DISCOVER,
    OTHER
}
