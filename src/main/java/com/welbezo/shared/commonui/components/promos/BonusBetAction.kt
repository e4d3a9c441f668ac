/*
 * Two outcomes: Navigate carries a NavigationPath, and NoEvent, a singleton, carries nothing.
 */
package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class BonusBetAction
{
    data class Navigate(val path: NavigationPath) : BonusBetAction()
    object NoEvent : BonusBetAction()
}
