/*
 * Wraps the row view data shown as a sandbox betslip header.
 */
package com.welbezo.shared.feature.betslip.core.models.sandbox

import com.welbezo.shared.commonui.components.RowComponentViewData

data class SandboxBetslipHeader(val viewData: RowComponentViewData)
