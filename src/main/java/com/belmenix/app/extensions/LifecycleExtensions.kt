package com.belmenix.app.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time the lifecycle reaches STARTED and cancels it when it falls below that
 * again; for the process lifecycle, each time the app comes to the foreground.
 */
fun Lifecycle.launchRepeatedlyOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    coroutineScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
