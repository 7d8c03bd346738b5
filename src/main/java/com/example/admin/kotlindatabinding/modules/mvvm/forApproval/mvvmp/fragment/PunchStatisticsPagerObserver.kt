/*
 * Adapts a lambda into a LiveData Observer for PunchStatisticsPagerFragment, passing each emitted
 * value to it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class PunchStatisticsPagerObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * The wrapped lambda is the identity that equals and hashCode compare.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing by the same lambda keeps hash-based observer lookups consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(it: Any?) {
        function(it)
    }

}
