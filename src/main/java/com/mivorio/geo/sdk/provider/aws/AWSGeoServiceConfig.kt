/*
 * Tracker name and device id that LocationVerifierWrapperImpl passes to LocationVerifier.
 */
package com.mivorio.geo.sdk.provider.aws

const val awsDeviceId = "parato"
const val awsTrackerName = "MivoRioTracker"
