/*
 * Merges several LiveData sources into one value. Each emission is stored in its source's slot,
 * and the whole slot list is passed to combine, whose result becomes this value.
 */
package com.belmenix.app.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombinedLiveData<R>(var defaultData: List<Any?>?, vararg liveDatas: LiveData<*>, private val combine: (data: List<Any?>) -> R) : MediatorLiveData<R>() {
    /**
     * Until a source emits, its slot holds defaultData.
     */
    private val datas: MutableList<Any?> = MutableList(liveDatas.size) {defaultData}

    init {
        for (i in liveDatas.indices) {
            addSource(liveDatas[i]) { t ->
                datas[i] = t
                this.value = combine(datas)
            }
        }
    }
}
