/*
 * Adapts a one-argument Kotlin function into an androidx Observer, so each value passed to
 * onChanged is handed straight to that function; the wrapped function also drives equality and
 * hashing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ActivityForApprovalObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another Observer that is also a FunctionAdapter and wraps an equal function,
     * so two adapters around one function match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode():Int =
        functionDelegate.hashCode()

    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }
}
