/*
 * Exposes PerformanceProcessActions.removeProcess as a (String) -> Unit by delegating to its bound
 * reference.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions

private class RemoveProcessAction(private val actions: PerformanceProcessActions): (String) -> Unit by actions::removeProcess
