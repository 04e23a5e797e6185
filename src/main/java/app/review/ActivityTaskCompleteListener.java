/*
 * Bridges the completion of a Google Play services Task to InAppReviewManager. The manager, the
 * activity and a no-argument callback are captured at construction; when the task completes, all
 * three and the finished task go to a static handler on the manager class.
 */
package app.review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class ActivityTaskCompleteListener implements OnCompleteListener {
    public final InAppReviewManager manager;
    public final Activity activity;
    public final Function0 callback;

    public ActivityTaskCompleteListener(InAppReviewManager inAppReviewManager, Activity activity, Function0 function0) {
        this.manager = inAppReviewManager;
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final void onComplete(Task task) {
        InAppReviewManager.onReviewTaskFinished$lambda$4(this.manager, this.activity, this.callback, task);
    }
}
