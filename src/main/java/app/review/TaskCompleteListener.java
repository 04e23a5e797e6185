/*
 * Completion listener that forwards the finished Task, together with the captured
 * InAppReviewManager and callback, to a static handler on InAppReviewManager; unlike the activity
 * listener, it carries no Activity.
 */
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class TaskCompleteListener implements OnCompleteListener {
    public final InAppReviewManager manager;
    public final Function0 callback;

    public TaskCompleteListener(InAppReviewManager inAppReviewManager, Function0 function0) {
        this.manager = inAppReviewManager;
        this.callback = function0;
    }

    @Override
    public final void onComplete(Task task) {
        InAppReviewManager.onReviewCompleted$lambda$3(this.manager, this.callback, task);
    }
}
