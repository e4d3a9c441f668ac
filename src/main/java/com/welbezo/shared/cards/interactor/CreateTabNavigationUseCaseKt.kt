/*
 * Builds an empty TabNavigationContent, with both TabContent arguments holding empty lists.
 */
@file:JvmName("CreateTabNavigationUseCaseKt")

package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.TabContent
import com.welbezo.shared.cards.models.TabNavigationContent

internal fun emptyTabNavigationContent(): TabNavigationContent {
    // Each call creates a new instance.
    return TabNavigationContent(
        TabContent(emptyList()),
        TabContent(emptyList())
    )
}
