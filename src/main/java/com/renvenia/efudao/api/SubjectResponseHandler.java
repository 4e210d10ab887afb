/*
 * Turns the HTTP response of a subject request into calls on the listener of the owning
 * SubjectLoader. Transport failures and malformed JSON report the network_error string. Status 0
 * reports the parsed SubjectModel, and any other status reports the server's msg.
 */
package com.renvenia.efudao.api;

import com.renvenia.efudao.model.SubjectModel;
import com.efudao.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

final class SubjectResponseHandler extends AsyncHttpResponseHandler {

	final SubjectLoader parent;

	SubjectResponseHandler(SubjectLoader subjectLoader) {
		this.parent = subjectLoader;
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		parent.listener.onError(parent.context.getString(R.string.network_error));
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
	    String responseString = new String(responseBody);
		SubjectModel response;
		try {
			response = new Gson().fromJson(responseString, SubjectModel.class);
		} catch (JsonParseException e) {
			// A body that is not the expected JSON is reported like a failed request.
			onFailure(statusCode, headers, responseBody, e);
			return;
		}
		// A null parse result fires no callback, so in that case the listener never hears back.
		if (response != null) {
			if (response.status == 0) {
				parent.listener.onSubjectLoaded(response);
			} else {
				parent.listener.onError(response.msg);
			}
		}
	}

}
