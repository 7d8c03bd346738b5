/*
 * Adapts a View click into a Listener call tagged with the fixed source id given at construction,
 * so one Listener can tell several clickable views apart.
 */
package com.example.admin.kotlindatabinding.generated.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        this.mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(@Nullable android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
