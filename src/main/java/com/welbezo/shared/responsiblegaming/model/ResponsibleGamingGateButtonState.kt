/*
 * Lists the three states a gate button can be in.
 */
package com.welbezo.shared.responsiblegaming.model

enum class ResponsibleGamingGateButtonState {
    ENABLED,
    DISABLED,
    LOADING,
}
