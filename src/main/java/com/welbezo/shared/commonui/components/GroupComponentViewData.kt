/*
 * Contract exposing a group's container, its child view data items and a spacing value.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

interface GroupComponentViewData {
    val container: ContainerViewData
    val items: List<BaseViewData>
    val spacing: Double
}
