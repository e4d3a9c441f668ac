/*
 * Serves template sandbox data through Koin. The use case is resolved when the view model is
 * constructed, and its result is computed lazily on first access and then reused for both template
 * lookups and groupings.
 */
package com.welbezo.shared.templates

import com.welbezo.shared.templates.model.SandboxViewData
import com.welbezo.shared.templates.usecase.CreateSortedTemplateGroupViewDataUseCase
import com.welbezo.shared.templates.usecase.SandboxViewDataWithTemplateActions
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class TemplateSandboxViewModel (
): KoinComponent {
    private val createSortedTemplateGroupViewDataUseCase: CreateSortedTemplateGroupViewDataUseCase = get()

    private val data: SandboxViewDataWithTemplateActions by lazy {
        createSortedTemplateGroupViewDataUseCase.invoke()
    }

    fun getTemplate(id: Int): Any? {
        // Returns null when no template exists under id; otherwise the stored function is called
        // again on each lookup.
        return data.templates[id]?.invoke()
    }

    fun getTemplateGroupings(): SandboxViewData {
        return data.viewData
    }

    companion object {
        @Throws(IllegalStateException::class)
        fun get(): TemplateSandboxViewModel {
            return GlobalContext.get().get()
        }
    }
}
