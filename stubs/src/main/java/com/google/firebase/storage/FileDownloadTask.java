// Stand-in for com.google.firebase.storage.FileDownloadTask (Firebase Storage SDK not served): a download that is already finished (the copy is local).
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * This task is settled when it is built, from either a snapshot or a failure. The Storage SDK's
 * download task instead runs a transfer that can be paused, resumed or cancelled.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> result;

    FileDownloadTask(TaskSnapshot snapshot, Exception failure) {
        result = failure == null ? Tasks.forResult(snapshot) : Tasks.forException(failure);
    }

    /** Nothing is left to cancel once the copy is done. */
    public boolean cancel() {
        return false;
    }

    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }
    }

    /**
     * This is true from construction on, while the SDK reports false until its transfer ends.
     */
    @Override public boolean isComplete() { return true; }
    @Override public boolean isSuccessful() { return result.isSuccessful(); }
    @Override public boolean isCanceled() { return false; }
    @Override public TaskSnapshot getResult() { return result.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return result.getResult(type); }
    @Override public Exception getException() { return result.getException(); }

    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(listener);
        return this;
    }

    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        result.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        result.addOnFailureListener(listener);
        return this;
    }

    @Override public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        result.addOnFailureListener(activity, listener);
        return this;
    }

    @Override public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        result.addOnFailureListener(executor, listener);
        return this;
    }
}
