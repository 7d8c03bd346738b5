/*
 * Wraps a function as a LiveData Observer that forwards each value to it in onChanged. Equality
 * and hash code come from the wrapped function, so two adapters around the same function count as
 * one observer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//将函数适配为 Observer
class ObserverFunctionAdapter(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only objects that are both an Observer and a FunctionAdapter can compare equal.
            return (this as FunctionAdapter).functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return (this as FunctionAdapter).functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
