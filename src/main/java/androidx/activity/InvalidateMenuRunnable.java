/*
 * Runnable that calls invalidateMenu() on the held HostActivity, so a menu refresh can be posted
 * to run later.
 */
package androidx.activity;

public final class InvalidateMenuRunnable implements Runnable {
    public final HostActivity activity;

    public InvalidateMenuRunnable(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.invalidateMenu();
    }
}
