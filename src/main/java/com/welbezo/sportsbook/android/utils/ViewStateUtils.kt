package com.welbezo.sportsbook.android.utils

import com.welbezo.shared.core.ViewState

fun ViewState.loadedDataOrNull(): Any? {
    // States other than Loaded give null, and so does Loaded data that is null.
    return (this as? ViewState.Loaded)?.viewData
}
