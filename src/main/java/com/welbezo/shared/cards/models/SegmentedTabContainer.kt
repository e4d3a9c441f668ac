/*
 * Holds the ordered list of segment tabs for a segmented control.
 */
package com.welbezo.shared.cards.models

data class SegmentedTabContainer (
  val segmentTabs: List<SegmentTab>
)
