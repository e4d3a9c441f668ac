/*
 * Contract for producing sandbox view data plus template value suppliers.
 */
package com.welbezo.shared.templates.usecase

interface CreateSortedTemplateGroupViewDataUseCase {
    fun invoke(): SandboxViewDataWithTemplateActions
}
