package com.welbezo.shared.commonui.components

/**
 * Sealed, so implementations stay in this module and package and `when` over it can be exhaustive.
 */
sealed interface ActionInput
