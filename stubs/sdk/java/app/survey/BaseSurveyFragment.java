// Stand-in for the bug-reporting SDK's survey questions screen (its artifact is not served): the
// survey ("key_survey" argument) one question a page in an InstabugViewPager, each page its title
// and either its choices or a text field for the answer. "Next" (instabug_btn_submit) goes on once
// the question is answered; on the last one it hands the survey to the activity (SurveyListener).
// The close icon dismisses the survey. Subclasses draw the step progress and the close icon.
package app.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.survey.model.Survey;
import app.survey.model.SurveyQuestion;
import app.survey.ui.SurveyListener;

import com.instabug.library.ui.custom.InstabugViewPager;

import eco.getgreen.R;

import gh.BaseFragment;

public abstract class BaseSurveyFragment extends BaseFragment<SurveyPresenter> implements SurveyView, View.OnClickListener {
    public Survey survey;
    public int currentPosition;
    public InstabugViewPager viewPager;

    public abstract void updateProgress(int current, int total);

    public abstract int getStepColor();

    public abstract void setProgressVisibility(int visibility);

    public abstract void resetState();

    public abstract void showCloseButton();

    public abstract void hideCloseButton();

    @Override
    public int getLayoutRes() {
        return R.layout.instabug_survey_fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        survey = getArguments() == null ? null : (Survey) getArguments().getSerializable("key_survey");
        presenter = new SurveyPresenter(this, survey);
        viewPager = (InstabugViewPager) findViewById(R.id.instabug_survey_pager);
        viewPager.setAdapter(new QuestionsAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                onQuestionChanged(position, survey);
                if (getActivity() instanceof SurveyListener) {
                    ((SurveyListener) getActivity()).onPageChanged(position);
                }
            }
        });
        findViewById(R.id.instabug_btn_submit).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        onQuestionChanged(currentPosition, survey);
    }

    public void onQuestionChanged(int index, Survey survey) {
        updateProgress(index, survey.questions.size());
    }

    public boolean isFirstQuestion() {
        return currentPosition == 0;
    }

    public boolean isLastQuestion() {
        return survey != null && currentPosition == survey.questions.size() - 1;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.instabug_ic_survey_close) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (view.getId() == R.id.instabug_btn_submit) {
            String answer = survey.questions.get(currentPosition).answer;
            if (isLastQuestion() && !TextUtils.isEmpty(answer)) {
                if (getActivity() instanceof SurveyListener) {
                    ((SurveyListener) getActivity()).onSurveyCompleted(survey);
                }
            } else {
                showNextQuestion();
            }
        }
    }

    @Override
    public void showNextQuestion() {
        viewPager.post(new InvertedNetworkPagerRunnable(this, viewPager));
    }

    @Override
    public void showPreviousQuestion() {
        viewPager.post(new NetworkAwarePagerRunnable(this, viewPager));
    }

    @Override
    public void showQuestion(Survey question) {
        survey = question;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /** One page a question: its title, then its choices or a text field. */
    private final class QuestionsAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return survey == null ? 0 : survey.questions.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SurveyQuestion question = survey.questions.get(position);
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(container.getContext());
            title.setText(question.title);
            page.addView(title);
            if (question.options.isEmpty()) {
                EditText text = new EditText(container.getContext());
                text.setText(question.answer);
                text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        question.answer = s.toString();
                    }
                });
                page.addView(text);
            } else {
                RadioGroup choices = new RadioGroup(container.getContext());
                for (String option : question.options) {
                    RadioButton choice = new RadioButton(container.getContext());
                    choice.setText(option);
                    choice.setChecked(option.equals(question.answer));
                    choice.setOnClickListener(v -> question.answer = option);
                    choices.addView(choice);
                }
                page.addView(choices);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
