/*
 * Base for controllers that hold a Context, a LoginCallback listener and a busy flag, with helpers
 * that show short toasts.
 */
package com.renvenia.efudao.api;

import android.content.Context;
import android.widget.Toast;

import com.efudao.R;

public class BaseController {

	final Context context;
	
	protected LoginCallback listener;
	protected boolean busy = false;

	public BaseController(Context context) {
		this.context = context;
	} 
	
	public final void setListener(LoginCallback listener) {
		this.listener = listener;
	}

	public final Context getContext() {
		return context;
	}
	
	/**
	 * Null messages are dropped instead of being passed to Toast.
	 */
	protected final void showToast(String message) {
		if (message != null) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Skipped when the controller was built with a null Context, because the message text comes
	 * from resources.
	 */
	protected final void showNetworkError() {
		if (context != null) {
			showToast(context.getString(R.string.network_error));
		}
	}
	
}
