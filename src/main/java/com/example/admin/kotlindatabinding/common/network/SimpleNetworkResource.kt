/*
 * Gives every NetworkBoundResource callback an empty body, so subclasses supply createCall and
 * override only the callbacks they need. The owner defaults to null, which leaves the request
 * unbound.
 */
package com.example.admin.kotlindatabinding.common.network

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseResultBean

abstract class SimpleNetworkResource<P : BaseResultBean>(owner: LifecycleOwner? = null) :
    NetworkBoundResource<P>(owner) {
    override fun doFinally(status: Int) {

    }

    override fun doSuccess(result: P) {

    }

    override fun doError(t: Throwable?) {

    }

    override fun doFailure(result: P) {

    }

    override fun doLoginAgain() {

    }

}
