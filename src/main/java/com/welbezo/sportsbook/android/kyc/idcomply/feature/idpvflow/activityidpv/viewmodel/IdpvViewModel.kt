package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel

import androidx.lifecycle.P
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdentifierType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.LinkedList

class IdpvViewModel : ViewModel(),KoinComponent {

    private val repository by inject<IdComplyState>()
    val pendingQueue = LinkedList<IdentifierType>()
    /**
     * Read on first access; no resource state gives an empty list, so the queue stays empty.
     */
    val steps = lazy{
        repository.getResourceState()?.identifiers ?: listOf<IdentifierType>()
    }
    private val queueLiveData: P<IdentifierType> = P()
    val stepLiveData = com.datadog.android.log.internal.logger.b.H(queueLiveData)


    /**
     * The queue is filled before the delayed poll, so the first step published is the head of
     * steps, or null when steps is empty.
     */
    init {
        syncQueue()
        viewModelScope.launch(Dispatchers.Main) {
            delay(300)
            queueLiveData.i(pendingQueue.poll())
        }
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
