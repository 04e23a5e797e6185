/*
 * Delivers a synchronous activity result on a later run: it maps the stored request code to a
 * registry key, then either hands the value to that key's callback or stores it as a pending
 * result.
 */
package androidx.activity;

import contract.ResultContract;

import java.io.Serializable;

import result.ResultCallback;
import result.ResultRegistry;

public final class ResultDispatchRunnable implements Runnable {
    public final HostActivity$Registry registry;
    public final int requestCode;
    public final ResultContract.SynchronousResult pendingResult;

    public ResultDispatchRunnable(HostActivity$Registry registry, int requestCode, ResultContract.SynchronousResult pendingResult) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.pendingResult = pendingResult;
    }

    // Delivers the result to a registered callback, otherwise keeps it pending for the key.
    @Override
    public final void run() {
        Serializable value = pendingResult.value;
        ResultRegistry registry = this.registry;
        String key = (String) registry.requestCodeToKey.get(requestCode);
        // A request code with no key leaves the registry untouched and the result is dropped.
        if (key != null) {
            ResultRegistry.CallbackEntry entry = (ResultRegistry.CallbackEntry) registry.keyToCallback.get(key);
            if (entry != null) {
                ResultCallback callback = entry.callback;
                if (callback != null) {
                    // The callback fires only if the key was in launchedKeys, and removing the key
                    // allows at most one delivery per launch; a registered callback whose key
                    // wasn't launched returns without storing anything.
                    if (registry.launchedKeys.remove(key)) {
                        callback.onResult(value);
                    }
                    return;
                }
            }
            registry.pendingResults.remove(key);
            registry.parsedPendingResults.put(key, value);
            return;
        }
    }
}
