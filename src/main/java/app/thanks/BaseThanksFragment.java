/*
 * Shows the thank-you page that ends a survey. initViews finds the image, title and subtitle, and
 * stops unless all three exist. It fills the texts from the survey passed in the arguments, or
 * from default strings when there is no presenter or survey. It then tints the title and image
 * with the primary color, picks branding by the white-labeling flag, and attaches a
 * ThanksLayoutListener that runs the entry animations. showPoweredBy depends on the container
 * found during initViews.
 */
package app.thanks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import flags.FeatureFlags;

import com.instabug.survey.ui.SurveyActivity;

import app.survey.model.Survey;

import eco.getgreen.R;

import gh.BaseFragment;
import gh.MvpPresenter;

import app.helpers.DrawableTinter;
import app.helpers.LocaleUtils2;
import app.helpers.StringResolver;

import gl.SurveySettings;

import app.survey.ui.SurveyPresenter;

import java.lang.ref.WeakReference;
import java.util.Locale;

import k5.BasePresenter;

import app.actions3.Feature;
import app.actions3.FeatureRequestEvent;

import androidx.core.content.ContextCompat;

import wl.BrandingViews;

public abstract class BaseThanksFragment extends BaseFragment<ThanksPresenter> implements ThanksView {
    public static final int NO_STATE = 0;
    public ImageView thanksImage;
    /**
     * Set only inside initViews, after the three main views are found; showPoweredBy does nothing
     * while it is null.
     */
    public LinearLayout poweredByContainer;
    public TextView subtitleView;
    public TextView titleView;

    @Override
    public final void initViews(View view, Bundle bundle) {
        this.thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);
        this.titleView = (TextView) findViewById(R.id.txt_thanks_title);
        this.subtitleView = (TextView) findViewById(R.id.txtSubTitle);
        // Every later step, including the branding container lookup and the animations, is skipped
        // unless the image, title and subtitle are all present in the layout.
        if (this.titleView != null) {
            if (this.thanksImage != null) {
                if (this.subtitleView != null) {
                    // Fallback title for custom surveys (type 0) whose own thanks title is null.
                    String str = "";
                    // Without a presenter or a survey argument, the title falls back to the
                    // bundled custom-survey string.
                    if (this.presenter == null || getSurvey() == null) {
                        TextView textView = this.titleView;
                        if (textView != null) {
                            textView.setText(R.string.instabug_custom_survey_thanks_title);
                        }
                    } else {
                        Survey survey = getSurvey();
                        ThanksView thanksView = (ThanksView) ((WeakReference) ((ThanksPresenter) this.presenter).viewReference).get();
                        String str2 = "";
                        // The title depends on the survey type. Type 0 lets a configured
                        // SURVEYS_CUSTOM_THANKS_TITLE override the survey's title, or "" if it has
                        // none. Type 1 uses the survey's title as is. Type 2 uses the store-rating
                        // override or its localized default. Any other type, or a missing view,
                        // leaves str2 as "" and blanks the title.
                        if (thanksView != null && survey != null) {
                            int i = survey.type;
                            if (i != 0) {
                                if (i == 1) {
                                    str2 = survey.getThanksTitle();
                                } else if (i == 2) {
                                    str2 = StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.SURVEYS_STORE_RATING_THANKS_TITLE, thanksView.getLocalizedString(R.string.instabug_store_rating_survey_thanks_title));
                                }
                            } else {
                                if (survey.getThanksTitle() != null) {
                                    str = survey.getThanksTitle();
                                }
                                str2 = StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.SURVEYS_CUSTOM_THANKS_TITLE, str);
                            }
                        }
                        // Only a null result, for example a type 1 survey with no thanks title,
                        // keeps the text the layout already had.
                        if (str2 != null) {
                            TextView textView2 = this.titleView;
                            if (textView2 != null) {
                                textView2.setText(str2);
                            }
                        }
                    }
                    // Looked up before branding is chosen below, since showPoweredBy reads this
                    // field.
                    this.poweredByContainer = (LinearLayout) findViewById(R.id.instabug_pbi_container);
                    SurveySettings.getInstance().getClass();
                    if (this.presenter == null || getSurvey() == null) {
                        TextView textView3 = this.subtitleView;
                        if (textView3 != null) {
                            textView3.setText(R.string.instabug_custom_survey_thanks_subtitle);
                        }
                    } else {
                        Survey survey2 = getSurvey();
                        ThanksView thanksView2 = (ThanksView) ((WeakReference) ((ThanksPresenter) this.presenter).viewReference).get();
                        String str3 = "";
                        // The subtitle follows the same type rules as the title, using the
                        // subtitle keys and resources; here str3 is both the survey value and the
                        // default passed to the override.
                        if (thanksView2 != null && survey2 != null) {
                            int i2 = survey2.type;
                            if (i2 != 0) {
                                if (i2 == 1) {
                                    str3 = survey2.getThanksSubtitle();
                                } else if (i2 == 2) {
                                    str3 = StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.SURVEYS_STORE_RATING_THANKS_SUBTITLE, thanksView2.getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle));
                                }
                            } else {
                                if (survey2.getThanksSubtitle() != null) {
                                    str3 = survey2.getThanksSubtitle();
                                }
                                str3 = StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.SURVEYS_CUSTOM_THANKS_SUBTITLE, str3);
                            }
                        }
                        if (str3 != null) {
                            TextView textView4 = this.subtitleView;
                            if (textView4 != null) {
                                textView4.setText(str3);
                            }
                        }
                    }
                    FeatureFlags.ensureInitialized();
                    // The same primary color tints the title text and, as a color filter, the
                    // thanks image.
                    this.titleView.setTextColor(FeatureFlags.getPrimaryColor());
                    this.thanksImage.setColorFilter(FeatureFlags.getPrimaryColor());
                    if (getContext() != null) {
                        Context context = getContext();
                        // The background drawable goes through DrawableTinter before being set;
                        // with no attached context the step is skipped.
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ibg_survey_ic_thanks_background);
                        if (drawable != null) {
                            DrawableTinter.tintDrawable(drawable);
                            this.thanksImage.setBackgroundDrawable(drawable);
                        }
                    }
                    MvpPresenter currentPresenter = this.presenter;
                    if (!(currentPresenter == null || ((ThanksPresenter) currentPresenter).viewReference == null)) {
                        ThanksView thanksView3 = (ThanksView) ((WeakReference) ((ThanksPresenter) this.presenter).viewReference).get();
                        if (thanksView3 != null) {
                            // When white labeling is enabled, the branding on the root view is
                            // hidden; any other state shows the powered-by row in its container.
                            if (FeatureFlags.getFeatureState(Feature.WHITE_LABELING) == Feature.FeatureState.ENABLED) {
                                thanksView3.hideBranding();
                            } else {
                                thanksView3.showPoweredBy();
                            }
                        }
                    }
                    if (getContext() != null) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
                        Animation loadAnimation3 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
                        // The image animation starts at once, while the title and subtitle fly in
                        // 300 ms and 400 ms later, so they appear one after another.
                        loadAnimation2.setStartOffset(300);
                        loadAnimation3.setStartOffset(400);
                        TextView textView5 = this.titleView;
                        if (textView5 != null) {
                            // The animations start from a global layout callback on the title's
                            // view tree, once views are laid out, not here.
                            textView5.getViewTreeObserver().addOnGlobalLayoutListener(new ThanksLayoutListener(this, loadAnimation, loadAnimation2, loadAnimation3));
                        }
                    }
                    if (getActivity() != null) {
                        // getActivity() is cast to SurveyActivity, so this fragment must be hosted
                        // there.
                        BasePresenter activityPresenter = ((SurveyActivity) getActivity()).presenter;
                        // A null activity presenter counts as pager position 3. Only position 3
                        // passes both checks and sets a 16-pixel bottom margin on the image. For
                        // example, position 1 fails the second check and position 0 fails the
                        // first.
                        if ((activityPresenter != null ? ((SurveyPresenter) activityPresenter).pagerPosition : 3) != 0 && this.thanksImage != null) {
                            BasePresenter currentActivityPresenter = ((SurveyActivity) getActivity()).presenter;
                            if ((currentActivityPresenter != null ? ((SurveyPresenter) currentActivityPresenter).pagerPosition : 3) == 3) {
                                // The cast requires the image's parent to be a LinearLayout.
                                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.thanksImage.getLayoutParams();
                                layoutParams.setMargins(0, 0, 0, 16);
                                this.thanksImage.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final String getLocalizedString(int resId) {
        // Resolves resId in the locale FeatureFlags reports for the current context.
        Locale locale = FeatureFlags.getLocale(getContext());
        return LocaleUtils2.getLocalizedString(resId, getContext(), locale, null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    public final Survey getSurvey() {
        // Returns the Serializable stored under "key_survey", or null when the fragment has no
        // arguments; initViews treats null as no survey.
        if (getArguments() != null) {
            return (Survey) getArguments().getSerializable("key_survey");
        }
        return null;
    }

    @Override
    public final void showPoweredBy() {
        // Needs both an attached context and the container found in initViews; otherwise nothing
        // is shown.
        if (getContext() != null) {
            LinearLayout linearLayout = this.poweredByContainer;
            if (linearLayout != null) {
                BrandingViews.show(getContext(), linearLayout);
            }
        }
    }

    @Override
    public final void hideBranding() {
        // Works on the fragment's root view, so it does nothing while getView() returns null, such
        // as before onCreateView.
        if (getView() != null) {
            BrandingViews.hide(getView());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created here with this fragment; initViews reads the view back through
        // it and uses fallback texts while the presenter is null.
        this.presenter = new ThanksPresenter(this);
    }
}
