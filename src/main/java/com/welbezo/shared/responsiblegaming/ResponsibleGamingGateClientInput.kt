/*
 * Closed set of client inputs to the gate: limit choice and expansion, explicit-decline checkbox,
 * submit, logout.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem

sealed class ResponsibleGamingGateClientInput {
    /**
     * parentId picks which limit entry the chosen dropdown item belongs to.
     */
    data class SetLimit(val parentId: Int, val limit: LimitDropDownItem): ResponsibleGamingGateClientInput()

    data class ExpandOrCollapseLimit(val parentId: Int, val expanded: Boolean): ResponsibleGamingGateClientInput()

    object Submit : ResponsibleGamingGateClientInput()

    data class SetExplicitDeclineChecked(val checked: Boolean) : ResponsibleGamingGateClientInput()

    object ClientLoggedOut : ResponsibleGamingGateClientInput()
}
