package com.welbezo.sportsbook.android

// Suspending no-op that ignores its argument.
val SuspendDiscardOne: suspend (Any?) -> Unit = { }
