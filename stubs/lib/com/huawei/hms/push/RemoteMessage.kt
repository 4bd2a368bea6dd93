// Stand-in for Huawei Mobile Services push (com.huawei.hms, not served): a received message and its
// data pairs.
package com.huawei.hms.push

class RemoteMessage(private val data: Map<String, String> = emptyMap()) {
    val dataOfMap: Map<String, String> get() = data
}
