/*
 * Holds a top-level suspend function, under the JVM class name set above, that passes an empty
 * block to onMain.
 */
@file:JvmName("CashoutErrorNotificationDescriptionUseCaseKt")

package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.core.onMain

suspend fun test() {
    onMain {}
}
