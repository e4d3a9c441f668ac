package com.welbezo.sportsbook.android

// Suspending no-op that ignores its argument.
val SuspendDiscardTwo: suspend (Any?) -> Unit = { }
