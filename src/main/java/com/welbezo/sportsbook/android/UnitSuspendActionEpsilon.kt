package com.welbezo.sportsbook.android

/** Suspend action that ignores its argument and does nothing. */
val unitSuspendActionEpsilon: suspend (Any?) -> Unit = { }
