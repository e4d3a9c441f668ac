package com.welbezo.sportsbook.android.bottomnav.screens.limits

// Suspend action that runs onSubmit with this form scope as its receiver.
internal fun LimitInputStateHolder.limitFormSubmitCoroutine(
    onSubmit: suspend LimitInputStateHolder.() -> Unit,
): suspend () -> Unit = {
    onSubmit(this@limitFormSubmitCoroutine)
}
