/*
 * Lists the ID documents a user may pick. loadAllowedDocuments reads the selected country's
 * document types from the IdComplyState that Koin resolves and keeps those whose code the
 * configuration allows. It then sets the result on liveData as IdListSelected. The state is
 * resolved once, on first use.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class SelectDocumentViewModel : ViewModel(), KoinComponent {
    val koinLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CoreKoinInjector(this, null, null))
    val liveData = MutableLiveData<Any?>()
    val logger: SingleLiveEvent<Any?> = com.datadog.android.log.internal.logger.b.H(this.liveData)

    override fun getKoin(): Koin = KoinPlatformTools.defaultContext().get()

    val documentConfig: IdComplyState
        get() = koinLazy.value as IdComplyState

    /**
     * Uses setValue rather than postValue, so this must be called on the main thread.
     */
    fun loadAllowedDocuments() {
        val liveData: LiveData<Any?> = this.liveData
        val documentConfig = documentConfig
        val idTypesSides: Iterable<*> = documentConfig.selectedCountry.idTypesSides
        val allowed = ArrayList<DocumentModel>()
        for (document in idTypesSides) {
            // The country's order is kept. A code missing from allowedIdTypes drops that document,
            // and no match still sets an empty list. An entry that is not a DocumentModel throws.
            if (documentConfig.configuration.allowedIdTypes.contains((document as DocumentModel).code)) {
                allowed.add(document)
            }
        }
        (liveData as MutableLiveData<Any?>).value = IdListSelected(allowed)
    }
}
