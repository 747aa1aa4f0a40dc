/*
 * Supplies the feedback screen's comment hint and header, each resolved from a string key with the
 * attached view's own text as the fallback, and reports whether the pending store holds items.
 */
package feedback.suggestion;

import app.helpers.StringResolver;

import java.lang.ref.WeakReference;

import pending.PendingHelper;
import pending.PendingStore;

import reporting.BaseReportPresenter;
import reporting.ReportView;

import app.actions3.FeatureRequestEvent;

public final class FeedbackReportPresenter extends BaseReportPresenter {

	public FeedbackReportPresenter(ReportView view) {
		super(view);
	}


	@Override
	public final String getCommentHint() {
		ReportView view;
		String defaultHint;
		// The view is held weakly, so if the reference or its target is gone, the fallback becomes
		// an empty string.
		if ((WeakReference) viewReference != null && (view = (ReportView) ((WeakReference) viewReference).get()) != null) {
			defaultHint = view.o();
		} else {
			defaultHint = "";
		}
		return StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.COMMENT_FIELD_HINT_FOR_FEEDBACK, defaultHint);
	}

	@Override
	public final String getReportHeader() {
		ReportView view;

		String defaultHeader;
		if ((WeakReference) viewReference != null && (view = (ReportView) ((WeakReference) viewReference).get()) != null) {
			defaultHeader = view.G();
		} else {
			defaultHeader = "";
		}

		// Falls back in two levels: the feedback header key first, then the generic report
		// feedback key, then the view's header.
		return StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.FEEDBACK_REPORT_HEADER, StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.REPORT_FEEDBACK, defaultHeader));
	}

	@Override
	public final boolean hasPendingData() {
		PendingStore.getInstance();
		boolean hasData;
		if (PendingStore.getItems().isEmpty()) {
			PendingStore.getInstance();
			// PendingHelper.onEmpty runs only when the check finds no items.
			PendingHelper.onEmpty();
			hasData = false;
		} else {
			hasData = true;
		}
		return hasData;
	}
}
