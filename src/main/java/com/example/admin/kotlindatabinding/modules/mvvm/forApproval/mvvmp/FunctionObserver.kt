/*
 * Wraps a one-argument Kotlin function as an Observer and forwards each onChanged value to it.
 * equals and hashCode compare the wrapped function, so two wrappers around the same function are
 * treated as one observer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
