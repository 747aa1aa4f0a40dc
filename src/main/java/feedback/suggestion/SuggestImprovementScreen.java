/*
 * Feedback screen that creates a FeedbackReportPresenter bound to itself and supplies the string
 * resources it needs. G and o feed the presenter's header and hint fallbacks.
 */
package feedback.suggestion;

import eco.getgreen.R;

import reporting.ReportPresenter;

public class SuggestImprovementScreen extends com.instabug.bug.view.reporting.a_2 {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public SuggestImprovementScreen() {}


	@Override
	public final String G() {
		return w(R.string.instabug_str_feedback_header);
	}

	@Override
	public final int L0() {
		// L0, M0 and R0 return raw string resource ids rather than resolved text.
		return R.string.ibg_core_ic_close_suggest_improvement_content_description;
	}

	@Override
	public final int M0() {
		return R.string.ibg_suggest_improvement_message_edit_text_content_description;
	}

	@Override
	public final int R0() {
		return R.string.ibg_suggestion_send_content_description;
	}

	@Override
	public final ReportPresenter W0() {
		return new FeedbackReportPresenter(this);
	}

	@Override
	public final String o() {
		return w(R.string.IBGSuggestImprovementHint);
	}

}
