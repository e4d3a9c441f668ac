/*
 * Visibility helpers plus a click listener that forwards a click, then ignores clicks for 300 ms.
 */
package com.velvetec.idcomplysdk.utils

import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlin.jvm.internal.Ref

/**
 * Common view extensions
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.setDebouncedClickListener(onClickListener: View.OnClickListener) {
    val jobRef = Ref.ObjectRef<Job?>()
    val coroutineScope = MainScope()
    // The handler receives the clicked view typed as Any, so this cast restores it.
    val action1 = { v: Any ->
        onClickListener.onClick(v as View)
        Unit
    }
    val debounceHandler = DebounceHandler(jobRef, coroutineScope, action1, 300L)
    this.setOnClickListener { debounceHandler(it) }
}
