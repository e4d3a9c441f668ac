/*
 * Converts a domain SandboxSubgroup to view data, keeping its title and mapping each item in
 * order.
 */
@file:JvmName("SandboxTemplateSubGroupViewDataKt")

package com.welbezo.shared.templates.model

import com.welbezo.templates.domain.models.SandboxSubgroup

fun SandboxSubgroup.toViewData(): SandboxTemplateSubGroupViewData = SandboxTemplateSubGroupViewData(
    title = title,
    scenarios = items.map { it.toViewData() },
)
