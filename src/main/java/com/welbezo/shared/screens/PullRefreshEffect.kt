/*
 * Calls the given refresh callback once, directly, from a suspending context.
 */
package com.welbezo.shared.screens

private suspend fun pullRefreshEffect(refresh: () -> Unit) {
  refresh()
}
