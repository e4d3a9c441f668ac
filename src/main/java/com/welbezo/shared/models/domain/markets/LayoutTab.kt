/*
 * Holds one Markets layout tab as immutable data, from its display attributes to its optional
 * event payload.
 */
package com.welbezo.shared.models.domain.markets

/**
 * Only feedId and name must be given, and tabType defaults to STANDARD.
 */
data class LayoutTab(
    @Deprecated("feedId is deprecated")
    val feedId: String,
    val name: String,
    val id: String = "",
    val isActive: Boolean = false,
    val liveCount: Int? = null,
    val logoUrl: String? = null,
    val index: Int? = null,
    val hasDivider: Boolean = false,
    val localIcon: LayoutTabLocalIcon? = null,
    val tabType: LayoutTabType = LayoutTabType.STANDARD,
    val eventData: EventTabData? = null,
)
