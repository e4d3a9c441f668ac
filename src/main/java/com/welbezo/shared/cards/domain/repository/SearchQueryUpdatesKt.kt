/*
 * Decides whether a query is in the short, not-yet-submitted intermediate stage.
 */
@file:JvmName("SearchQueryUpdatesKt")

package com.welbezo.shared.cards.domain.repository

/**
 * For example, "ab" while unfocused and with no flags set gives true, while "abc" gives false.
 */
fun SearchQueryState.isIntermediateState(focused: Boolean) =
    (focused || query.isNotBlank())
    && !keyboardSubmission
    && !ignoreCharacterCount
    && !autoSearchEnabled
    && query.length < 3
