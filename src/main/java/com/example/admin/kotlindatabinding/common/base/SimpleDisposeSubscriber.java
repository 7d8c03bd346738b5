/*
 * Concrete subscriber whose five hooks all do nothing. Only the base class behaviour runs: the
 * connectivity check, AppSPUtils.clear() on codes 301 or 302, and the toast on other non-zero
 * codes.
 */
package com.example.admin.kotlindatabinding.common.base;

import android.content.Context;

public class SimpleDisposeSubscriber<T extends BaseResultBean> extends RrsDisposeSubscriber<T> {


    public SimpleDisposeSubscriber(Context context) {
        super(context);
    }

    @Override
    protected void doNoNet() {

    }

    @Override
    protected void doSuccess(T baseResultEntity) {

    }

    @Override
    protected void doFailure(T baseResultEntity) {

    }

    @Override
    protected void doError(Throwable t) {

    }

    @Override
    protected void doFinally() {

    }

}
