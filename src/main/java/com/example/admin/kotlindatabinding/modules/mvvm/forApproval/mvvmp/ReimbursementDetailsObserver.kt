/*
 * Observer for LiveData that passes every new value to a wrapped lambda. Equality and hash code
 * come from that lambda, so observers built around the same function instance are treated as
 * equal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ReimbursementDetailsObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        if(other is Observer<*> && other is FunctionAdapter){
            val otherFunction = other.getFunctionDelegate()
            return  thisFunction == otherFunction
        }
        return  false
    }
    /**
     * Hashes the same delegate that equals compares, so observers that are equal also have equal
     * hash codes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    
}
