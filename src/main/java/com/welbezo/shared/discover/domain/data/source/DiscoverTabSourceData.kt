/*
 * Groups one titled tab's items under a single TabType value.
 */
package com.welbezo.shared.discover.domain.data.source

data class DiscoverTabSourceData(
    val title: String,
    val tabType: TabType,
    val items: List<DiscoverItemSourceData>,
)
