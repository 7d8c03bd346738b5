/*
 * Wraps a lambda as a LiveData Observer so that two wrappers of the same lambda compare equal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode both come from the wrapped function, so a new wrapper of the same
     * lambda can match an observer that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate() = function

    override fun onChanged(value: Any?) {
        function(value)
    }
}
