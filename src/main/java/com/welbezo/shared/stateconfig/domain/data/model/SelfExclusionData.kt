/*
 * Self-exclusion settings: an external portal switch with its text and URL, plus waivers,
 * acknowledgements and extra state rules.
 */
package com.welbezo.shared.stateconfig.domain.data.model

data class SelfExclusionData (
    val useExternalPortal: Boolean,
    val externalPortalText: String,
    val externalPortalURL: String,
    val waivers: List<String>,
    val acknowledgements: List<String>,
    val additionalStateRules: String
)
