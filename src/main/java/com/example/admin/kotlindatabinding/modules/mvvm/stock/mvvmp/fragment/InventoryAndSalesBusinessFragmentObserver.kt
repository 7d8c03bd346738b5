/*
 * Turns a lambda into a lifecycle Observer by delegating to an Observer built from it. Through
 * FunctionAdapter it exposes that lambda, so two wrappers of one function compare and hash alike.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; wrappers of the same function compare equal
internal class InventoryAndSalesBusinessFragmentObserver(private val function: (t: Any?) -> Unit) : Observer<Any?> by Observer({
    /**
     * Each value the Observer gets, null included, is handed unchanged to the lambda.
     */
    function(it)
}), FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, even of another class, when the
        // delegates are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    // Hashes the delegate so it is consistent with equals.
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
