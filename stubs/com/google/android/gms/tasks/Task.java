// Stand-in for Google Play services Tasks: a finished task holding a result or an exception; listeners run at once.
package com.google.android.gms.tasks;

public class Task<T> {
    public final T result;
    public final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public final boolean isSuccessful() {
        return exception == null;
    }

    public final T getResult() {
        // A failed task gives null here; the real getResult throws RuntimeExecutionException
        // wrapping the exception.
        return result;
    }

    public final Exception getException() {
        return exception;
    }

    public final Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
        return this;
    }

    public final Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
