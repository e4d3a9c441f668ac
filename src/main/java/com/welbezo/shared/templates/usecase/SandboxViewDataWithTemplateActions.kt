/*
 * Pairs view data with a map from nullable item id to a value-returning lambda.
 */
package com.welbezo.shared.templates.usecase

import com.welbezo.shared.templates.model.SandboxViewData

class SandboxViewDataWithTemplateActions(
    val viewData: SandboxViewData,
    val templates: Map<Int?, () -> Any>,
)
