/*
 * Stand-in for the HMS task (com.huawei.hmf.tasks.Task): holds the result or the exception of
 * one call and runs the listeners with it once it is set (at once for listeners added later).
 */
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    public void setResult(TResult result) {
        this.result = result;
        complete = true;
        for (OnSuccessListener<TResult> listener : successListeners) {
            listener.onSuccess(result);
        }
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(exception);
        }
    }
}
