/*
 * Holds one shared string constant, and the JvmName annotation fixes the Java facade class name as
 * FanIdApiKt.
 */
@file:JvmName("FanIdApiKt")

package com.welbezo.shared.api.fanid

const val FANID_API_CLIENT = "FANID-API-CLIENT"
