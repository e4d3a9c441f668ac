package com.welbezo.templates.domain.usecase

import com.welbezo.templates.domain.models.SandboxGroup

/**
 * Gives every sandbox group the app's modules registered.
 */
interface GetAllTemplateSandboxGroupsUseCase : DomainUseCase {
    fun getSandboxGroups(): List<SandboxGroup>
}
