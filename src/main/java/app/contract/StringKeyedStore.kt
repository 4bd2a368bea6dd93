package app.contract

import app.viewmodels.AddressSuggestionsCoroutine

interface StringKeyedStore {
    fun put(key: String, value: StoredValue): Any?
    fun get(key: String, coroutine: AddressSuggestionsCoroutine): Any?
    fun putIfAbsent(key: String, value: StoredValue): Any?
}
