/* Stand-in for Net's utils.scopeNet (com.github.liangjingkanji:Net, not served): runs the block in a coroutine on the main thread; a failure is logged, not thrown. */
package com.drake.net.utils

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

fun scopeNet(block: suspend CoroutineScope.() -> Unit): Job {
    val handler = CoroutineExceptionHandler { _, e -> Log.e("Net", "request failed", e) }
    return CoroutineScope(SupervisorJob() + Dispatchers.Main + handler).launch(block = block)
}
