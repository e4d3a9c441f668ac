/*
 * Declares a suspending callable that resolves which ID-upload provider applies.
 */
package com.welbezo.shared.idupload.usecase

import com.welbezo.shared.idupload.IdUploadProvider

interface GetIdUploadProviderUseCase {
    suspend operator fun invoke(): IdUploadProvider
}
