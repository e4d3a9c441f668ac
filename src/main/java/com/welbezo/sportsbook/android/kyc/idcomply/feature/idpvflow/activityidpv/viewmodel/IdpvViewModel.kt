package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.CaptureIdStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelectIdTypeStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelfieStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SsnIdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.VerificationStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.LinkedList

class IdpvViewModel : ViewModel(),KoinComponent {

    val idComplyState by inject<IdComplyState>()
    val pendingQueue = LinkedList<IdentifierType>()
    /**
     * Read on first access: four steps, or five when the configuration asks for the SSN page, with
     * the SSN step placed just before the last.
     */
    val steps = lazy{
        if (!idComplyState.configuration.showSsnPage) listOf<IdentifierType>(SelectIdTypeStep, CaptureIdStep, SelfieStep, VerificationStep)
        else listOf<IdentifierType>(SelectIdTypeStep, CaptureIdStep, SelfieStep, SsnIdentifierType.Ssn, VerificationStep)
    }
    private val queueLiveData: MutableLiveData<IdentifierType> = MutableLiveData()
    val stepLiveData = com.datadog.android.log.internal.logger.b.H(queueLiveData)


    /**
     * The queue is filled before the delayed poll, so the first step published is the head of
     * steps.
     */
    init {
        syncQueue()
        viewModelScope.launch(Dispatchers.Main) {
            pollQueue()
        }
    }

    /**
     * Publishes the next queued step after a short pause, or null when the queue is empty.
     */
    suspend fun pollQueue() {
        delay(300)
        queueLiveData.value = pendingQueue.poll()
    }

    /**
     *  Sync Queue
     *  @return Unit
     */
    fun syncQueue(){
        pendingQueue.clear()
        pendingQueue.addAll(steps.value)
        // Drops entries ahead of the current step, keeping it at the head: steps [A, B, C] with B
        // current leave [B, C]. A current step not in steps empties the queue.
        if(stepLiveData.value != null)
        {
            while(pendingQueue.peek() != null && pendingQueue.peek() != stepLiveData.value){
                pendingQueue.poll()
            }
        }
    }
}
