/*
 * Re-emits each upstream number, truncated to an Int, as one of 0, 90, 180 or 270, one output per
 * input.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrientationDegreesFlow(private val upstream: Flow<Number>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(object : FlowCollector<Number> {

            override suspend fun emit(value: Number) {
                val rot = value.toInt().let {
                    if (it in 0..60) {
                        0
                    } else if (it in 60..120) {
                        90
                    } else if (it in 120..240) {
                        180
                    } else if (it in 240..300) {
                        270
                    } else {
                        0
                    }
                }

                collector.emit(rot)
            }
        })
    }

}
