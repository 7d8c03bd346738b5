/*
 * LiveData Observer that passes each changed value to a wrapped lambda. Its equality and hash code
 * come from that lambda, so two observers that wrap the same function instance count as equal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CustomDocumentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        // Only another Observer that also exposes a function delegate can be equal. Every other
        // object returns false.
        if(other is Observer<*> && other is FunctionAdapter){
            val otherFunction = other.getFunctionDelegate()
            return thisFunction == otherFunction
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
