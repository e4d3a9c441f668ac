/*
 * Supplies ID upload start-screen view data through a no-argument invoke call.
 */
package com.welbezo.shared.idupload

interface IdUploadViewDataProvider {
    operator fun invoke(): IdUploadStartViewData
}
