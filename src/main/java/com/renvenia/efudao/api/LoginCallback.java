package com.renvenia.efudao.api;

import com.renvenia.efudao.model.SubjectModel;

/**
 * Receives the outcome of a login or a server call. Errors and loaded subjects go on to
 * onFailure and onSuccess unless a listener handles them itself.
 */
public interface LoginCallback {

    void onSuccess(Object response);

    void onFailure(Object response);

    default void onError(String message) {
        onFailure(message);
    }

    default void onSubjectLoaded(SubjectModel model) {
        onSuccess(model);
    }
}
