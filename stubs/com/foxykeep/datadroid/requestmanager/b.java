/*
 * Stand-in for DataDroid's request listener (no registry serves DataDroid), under the name the app
 * calls it by.
 */
package com.foxykeep.datadroid.requestmanager;

import android.os.Bundle;

public interface b {
	/** The reply was missing. */
	void a(Request request);

	/** The server could not be reached. */
	void a(Request request, int errorCode);

	/** The request finished with this data. */
	void a(Request request, Bundle data);

	/** The request failed with a custom error. */
	void b(Request request, Bundle data);
}
