/*
 * Runnable that reads the session count from the settings singleton and reports it with the
 * message, then hands the message to the logger if one is set.
 */
package app.events;

import app.database.Logger2;
import app.reporting.Reporter;
import app.settings3.SettingsReader;

public final class ReportTask implements Runnable {
	public final String message;

	public final Logger2 callback;

	@Override
	public void run() {
		int v = SettingsReader.getInstance().getSessionsCount();
		Reporter.report(v, this.message);
		// A null logger is allowed, and the report is already sent before this check.
		if(this.callback != null) {
			this.callback.log(this.message);
		}
	}

	public ReportTask(String message, Logger2 callback) {
		this.message = message;
		this.callback = callback;
	}
}
