/*
 * Page kinds for which a header view-data stream can be requested.
 */
package com.welbezo.shared.commonui

enum class PageTypeForHeader {
    DISCOVER,
    CASINO
}
