/*
 * onSuccess casts target to AppSetIdConsumer and passes the task result straight to accept, so a
 * target of any other type fails with ClassCastException only when the task succeeds.
 */
package callbacks;

import androidx.core.app.AppSetIdConsumer;

import com.google.android.gms.tasks.OnSuccessListener;

/** Kind 26 hands a task's result to an AppSetIdConsumer callback, e.g. the app set id to the connect manager. */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final Object target;

    public TaskSuccessListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        ((AppSetIdConsumer) target).accept(result);
    }
}
