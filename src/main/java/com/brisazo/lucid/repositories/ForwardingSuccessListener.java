/*
 * Adapts a Play services task success callback by passing the stored ResultMapperWithArg and the
 * task result to BookNotificationsRepository.dispatchAddSuccess.
 */
package com.brisazo.lucid.repositories;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ForwardingSuccessListener implements OnSuccessListener {
    public final ResultMapperWithArg source;

    public ForwardingSuccessListener(ResultMapperWithArg source) {
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
        BookNotificationsRepository.dispatchAddSuccess(this.source, result);
    }
}
