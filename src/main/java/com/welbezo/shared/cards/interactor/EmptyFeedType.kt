/*
 * Names which feed came back empty; NONE is the use case's default.
 */
package com.welbezo.shared.cards.interactor

enum class EmptyFeedType {
    ALL_CONTENT,
    MAIN_FEED,
    SECONDARY_FEED,
    NONE
}
