/*
 * Wraps the exception of a failed outcome as a subtype of u.
 */
package com.braintreepayments.api.datacollector

import androidx.work.impl.u

internal class Failure(val error: Exception) : u()
