/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each emitted value to it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class PaymentDetailsObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    /**
     * Equality follows the wrapped lambda rather than the wrapper instance, and hashCode uses the
     * same delegate to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
