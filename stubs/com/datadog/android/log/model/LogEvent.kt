// Stand-in for Datadog logs (com.datadog:dd-sdk-android-logs): a log event; logs are never sent.
package com.datadog.android.log.model

class LogEvent
