/*
 * Actions the limits screen can emit: adding or editing a limit.
 */
package com.welbezo.shared.limits

sealed class LimitScreenAction {
    object AddLimit : LimitScreenAction()
    object EditLimit : LimitScreenAction()
}
