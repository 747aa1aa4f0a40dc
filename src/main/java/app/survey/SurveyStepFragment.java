/*
 * Step-style survey screen that adds a close icon and a step progress bar to BaseSurveyFragment.
 * onViewCreated looks up and styles both views. Later calls such as onQuestionChanged,
 * updateProgress, setProgressVisibility and the show/hide methods return early or do nothing when
 * the matching view was not found. The close icon's visibility is set either directly or through
 * animateCloseButton, which slides and fades it.
 */
package app.survey;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import flags.FeatureFlags;

import eco.getgreen.R;

import icons.ArrowDrawable;

import app.survey.model.Survey;

import app.helpers.DeviceUtils;

public class SurveyStepFragment extends BaseSurveyFragment {
    public ImageView closeIcon;
    public ProgressBar stepProgressBar;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView closeIconView = (ImageView) findViewById(R.id.instabug_ic_survey_close);
        closeIcon = closeIconView;
        // The icon needs an attached activity, because both the arrow drawable and its white color
        // are built from it.
        if (closeIconView != null && getActivity() != null) {
            FragmentActivity activity = getActivity();
            FragmentActivity activity1 = getActivity();
            int color = ContextCompat.getColor(activity1, android.R.color.white);
            ArrowDrawable drawable = new ArrowDrawable(activity, color);
            closeIconView.setImageDrawable(drawable.getCurrent());
            closeIconView.setOnClickListener(this);
            // The close icon starts hidden and keeps its layout space until
            // onQuestionChanged or showCloseButton reveals it.
            closeIconView.setVisibility(View.INVISIBLE);
            // Right-to-left layouts set mirrored and invalidate the drawable so it redraws with
            // that setting.
            if (DeviceUtils.isRtl(getActivity())) {
                drawable.mirrored = true;
                drawable.invalidateSelf();
            }
            drawable.setIconState(ArrowDrawable.IconState.ARROW);
        }
        ProgressBar bar = (ProgressBar) findViewById(R.id.survey_step_progressbar);
        stepProgressBar = bar;
        if (bar != null) {
            LayerDrawable progressDrawable = (LayerDrawable) bar.getProgressDrawable();
            FeatureFlags.getTheme();
            // Swaps in the light background layer and then tints layer 1 with the primary color
            // using SRC_IN, which keeps that layer's shape and replaces its color.
            progressDrawable.setDrawableByLayerId(android.R.id.background,
                    getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_light));
            progressDrawable.getDrawable(1).setColorFilter(FeatureFlags.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            bar.setProgressDrawable(progressDrawable);
        }
    }

    /**
     * Takes a View visibility constant: 0 (VISIBLE) slides and fades the icon in, and any other
     * value slides and fades it out. VISIBLE on an icon that is already visible also takes the
     * hide path.
     */
    public final void animateCloseButton(int visibility) {
        View closeIconView = this.closeIcon;
        if (closeIconView == null) {
            return;
        }
        if (visibility == View.VISIBLE && closeIconView.getVisibility() != View.VISIBLE) {
            ImageView icon = this.closeIcon;
            AnimationSet set = new AnimationSet(true);
            // Slides from 30 px left to the current translationX over 300 ms while fading in over
            // 200 ms; fill-after holds the final frame.
            Animation animation = new TranslateAnimation(-30.0F, icon.getTranslationX(), 0.0F, 0.0F);
            animation.setDuration(300L);
            animation.setFillAfter(true);
            set.addAnimation(animation);
            Animation animation1 = new AlphaAnimation(0.0F, 1.0F);
            animation1.setDuration(200L);
            animation1.setFillAfter(true);
            set.addAnimation(animation1);
            icon.startAnimation(set);
            icon.setVisibility(View.VISIBLE);
        } else {
            ImageView icon = this.closeIcon;
            AnimationSet set = new AnimationSet(true);
            Animation animation = new TranslateAnimation(icon.getTranslationX(), -30.0F, 0.0F, 0.0F);
            animation.setDuration(300L);
            // The slide is not held after it ends but the fade is, so the icon stays transparent
            // as it is made INVISIBLE.
            animation.setFillAfter(false);
            set.addAnimation(animation);
            Animation animation1 = new AlphaAnimation(1.0F, 0.0F);
            animation1.setDuration(200L);
            animation1.setFillAfter(true);
            set.addAnimation(animation1);
            icon.startAnimation(set);
            icon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void updateProgress(int current, int total) {
        ProgressBar bar = this.stepProgressBar;
        if (bar == null) {
            return;
        }
        // Progress is scaled by 100 so the animation moves smoothly between steps. For example,
        // with total 5 and zero-based current 2, max becomes 500 and the bar animates from its
        // present value to 300, which is three of five steps filled.
        bar.setMax(total * 100);
        ProgressBar bar1 = this.stepProgressBar;
        ObjectAnimator animator = ObjectAnimator.ofInt(bar1, "progress", new int[]{bar1.getProgress(), (current + 1) * 100});
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public final void onQuestionChanged(int index, Survey question) {
        super.onQuestionChanged(index, question);
        ImageView icon = this.closeIcon;
        if (icon == null) {
            return;
        }
        // Without animation, any question but the first shows the icon at once. The first question
        // falls through to the animated hide at the end.
        if (!question.isAnimated()) {
            if (!isFirstQuestion()) {
                isLastQuestion();
                icon.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            if (!question.isAnimated()) {
                return;
            }
            // With animation, a middle question animates the icon in and the first question hides
            // it instantly. The last question skips this block and reaches the animated hide
            // below.
            if (!isLastQuestion()) {
                if (isFirstQuestion()) {
                    icon.setVisibility(View.INVISIBLE);
                    return;
                }
                animateCloseButton(0);
                return;
            }
        }
        animateCloseButton(4);
    }

    @Override
    public final int getStepColor() {
        return FeatureFlags.getPrimaryColor();
    }

    @Override
    public final void setProgressVisibility(int visibility) {
        View bar = this.stepProgressBar;
        if (bar == null) {
            return;
        }
        bar.setVisibility(visibility);
    }

    @Override
    public final void resetState() {}

    @Override
    public final void showCloseButton() {
        ImageView icon = this.closeIcon;
        if (icon != null) {
            icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideCloseButton() {
        animateCloseButton(4);
    }
}
