/*
 * Holds an error code and an optional notification as an AppsFlyerBase result; toString prints
 * both fields.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.welbezo.shared.notificationservice.domain.actions.NotificationData

data class ErrorWithNotification(val errorCode: String, val errorNotification: NotificationData?): AppsFlyerBase() {
    override fun toString(): String = "Error(errorCode=$errorCode, errorNotification=$errorNotification)"
}
