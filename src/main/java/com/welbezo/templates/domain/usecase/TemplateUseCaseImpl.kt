package com.welbezo.templates.domain.usecase

import com.welbezo.templates.domain.models.SandboxGroup

/**
 * Hands back the groups it was built with, in their order.
 */
class TemplateUseCaseImpl(
    private val sandboxGroups: List<SandboxGroup>,
) : GetAllTemplateSandboxGroupsUseCase {
    override fun getSandboxGroups(): List<SandboxGroup> = sandboxGroups
}
