package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun onChanged(t: Any) {
        function(t)
    }

    /**
     * Equality follows the wrapped function, so a new wrapper around the same lambda matches an
     * observer already registered.
     */
    override fun equals(other: Any?): Boolean{
        if (!(other is Observer<*>  && other is FunctionAdapter))
            return false
        return this.functionDelegate == other.functionDelegate
    }
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Kept in step with equals through the same function.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
