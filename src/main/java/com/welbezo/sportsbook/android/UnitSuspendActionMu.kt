package com.welbezo.sportsbook.android

/** Suspend action that ignores its argument and does nothing. */
val unitSuspendActionMu: suspend (Any?) -> Unit = { }
