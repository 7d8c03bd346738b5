/*
 * Wraps a lambda as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * wrappers around the same lambda compare equal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?> {
    override fun equals(other: Any?): Boolean {

        return (other is FunctionObserver<*>) && (function == other.function)
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: T?) {
        function(t)
    }
}
