/*
 * Process-wide holder for four callbacks that tag, start, stop and remove a ProcessSpan. One part
 * of the code installs them through the setters, and other code fetches them through the getters.
 * Each callback starts as a no-op, so calls made before installation do nothing. Because this is a
 * single shared object, each setter call replaces that callback for every caller.
 */
package com.welbezo.shared.analytics.domain.datadog

import com.welbezo.shared.core.analytics.ProcessSpan

object DatadogTraceDelegate {
    private var addTagDelegate: (ProcessSpan, String, String) -> Unit = { _, _, _ -> }

    private var removeSpanDelegate: (ProcessSpan) -> Unit = { }

    private var startSpanDelegate: (ProcessSpan) -> Unit = { }

    private var stopSpanDelegate: (ProcessSpan) -> Unit = { }

    /**
     * Each getter returns the callback current at call time, so a caller that keeps the returned
     * function will not see later replacements.
     */
    fun getAddTagDelegate(): (ProcessSpan, String, String) -> Unit = addTagDelegate

    fun getRemoveSpanDelegate(): (ProcessSpan) -> Unit = removeSpanDelegate

    fun getStartSpanDelegate(): (ProcessSpan) -> Unit = startSpanDelegate

    fun getStopSpanDelegate(): (ProcessSpan) -> Unit = stopSpanDelegate

    /**
     * setAddTag and setAddTagDelegate write the same field, and whichever runs last wins; the
     * other setter pairs work the same way.
     */
    fun setAddTag(delegate: (ProcessSpan, String, String) -> Unit) {
        addTagDelegate = delegate
    }

    fun setAddTagDelegate(addTagDelegate: (ProcessSpan, String, String) -> Unit) {
        this.addTagDelegate = addTagDelegate
    }

    fun setRemoveSpan(delegate: (ProcessSpan) -> Unit) {
        removeSpanDelegate = delegate
    }

    fun setRemoveSpanDelegate(removeSpanDelegate: (ProcessSpan) -> Unit) {
        this.removeSpanDelegate = removeSpanDelegate
    }

    fun setStartSpan(delegate: (ProcessSpan) -> Unit) {
        startSpanDelegate = delegate
    }

    fun setStartSpanDelegate(startSpanDelegate: (ProcessSpan) -> Unit) {
        this.startSpanDelegate = startSpanDelegate
    }

    fun setStopSpan(delegate: (ProcessSpan) -> Unit) {
        stopSpanDelegate = delegate
    }

    fun setStopSpanDelegate(stopSpanDelegate: (ProcessSpan) -> Unit) {
        this.stopSpanDelegate = stopSpanDelegate
    }
}
