/*
 * Wraps the device-data string of a successful outcome as a subtype of u.
 */
package com.braintreepayments.api.datacollector

import androidx.work.impl.u

internal class Success2(val deviceData: String) : u()
