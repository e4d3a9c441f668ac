package com.welbezo.sportsbook.android

/** Suspend action that ignores its argument and does nothing. */
val unitSuspendActionTheta: suspend (Any?) -> Unit = { }
