package com.renvenia.efudao.api;

import android.content.Context;

import com.efudao.R;
import com.loopj.android.http.AsyncHttpClient;

/**
 * Loads the subject list from the server and reports it to the listener.
 */
public final class SubjectLoader extends BaseController {

    private final AsyncHttpClient client = new AsyncHttpClient();

    public SubjectLoader(Context context) {
        super(context);
    }

    public void loadSubjects() {
        client.get(context.getString(R.string.server_url) + "subjects", new SubjectResponseHandler(this));
    }
}
