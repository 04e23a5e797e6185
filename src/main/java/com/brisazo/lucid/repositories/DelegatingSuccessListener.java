/*
 * Adapts a Play services task success callback by handing the stored ResultMapper and the task
 * result to BookNotificationsRepository.dispatchUpdateSuccess.
 */
package com.brisazo.lucid.repositories;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DelegatingSuccessListener implements OnSuccessListener {
    public final ResultMapper source;

    public DelegatingSuccessListener(ResultMapper source) {
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
        BookNotificationsRepository.dispatchUpdateSuccess(this.source, result);
    }
}
