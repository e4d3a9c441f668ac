package com.welbezo.sportsbook.android

// Suspending no-op that ignores its argument.
val SuspendDiscardThree: suspend (Any?) -> Unit = { }
