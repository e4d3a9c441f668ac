/*
 * Groups the tab content for the primary and the secondary navigation levels.
 */
package com.welbezo.shared.cards.models

data class TabNavigationContent (
  val primaryTabContent: TabContent,
  val secondaryTabContent: TabContent
)
