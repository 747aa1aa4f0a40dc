// Stand-in for the bug-reporting SDK's new feature request screen (its artifact is not served): a
// title (required: its watcher, FeatureRequestFormWatcher, shows the error and keeps the send
// button off while it is blank), a description and the user's e-mail (FeatureRequestTextWatcher);
// send hands the request to the SDK's server (POST /feature_reqs) with SyncCallback, which reports
// back through this screen as FeatureRequestView.
package featurerequest;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.library.networkv2.NetworkManager;

import app.models.FeatureRequest;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import eco.getgreen.R;

import k5.BasePresenter;

public class FeatureRequestFragment extends Fragment implements FeatureRequestView {
    public BasePresenter presenter;
    public TextInputLayout titleLayout;
    public View titleUnderline;
    public View underlineView;
    public View placeholderView;
    public TextInputEditText titleInput;
    public TextInputEditText emailInput;
    public TextInputEditText descriptionInput;
    public Button sendButton;
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        titleLayout = new TextInputLayout(requireContext());
        titleLayout.setHint(getString(R.string.feature_requests_new_title_hint));
        TextInputEditText title = new TextInputEditText(titleLayout.getContext());
        titleLayout.addView(title);
        form.addView(titleLayout);
        titleUnderline = new View(requireContext());
        form.addView(titleUnderline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        TextInputLayout descriptionLayout = new TextInputLayout(requireContext());
        descriptionInput = new TextInputEditText(descriptionLayout.getContext());
        descriptionLayout.setHint(getString(R.string.feature_requests_new_description_hint));
        descriptionLayout.addView(descriptionInput);
        form.addView(descriptionLayout);
        underlineView = new View(requireContext());
        form.addView(underlineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        TextInputLayout emailLayout = new TextInputLayout(requireContext());
        emailLayout.setHint(getString(R.string.feature_requests_new_email_hint));
        TextInputEditText email = new TextInputEditText(emailLayout.getContext());
        emailLayout.addView(email);
        form.addView(emailLayout);
        TextView placeholder = new TextView(requireContext());
        placeholder.setText(R.string.feature_requests_new_email_placeholder);
        placeholderView = placeholder;
        form.addView(placeholder);
        sendButton = new Button(requireContext());
        sendButton.setText(R.string.feature_requests_new_send);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(v -> send());
        form.addView(sendButton);

        title.addTextChangedListener(new FeatureRequestFormWatcher(this, title, email));
        email.addTextChangedListener(new FeatureRequestTextWatcher(this, title, email));
        UnderlineFocusListener focusListener = new UnderlineFocusListener(this);
        descriptionInput.setOnFocusChangeListener(focusListener);
        titleInput = title;
        emailInput = email;
        presenter = new FeatureRequestPresenter(this);
        return form;
    }

    public void toggleFieldError(boolean show, TextInputLayout layout, View underline, String message) {
        layout.setError(show ? message : null);
        if (underline != null) {
            underline.setBackgroundColor(show ? 0xFFD32F2F : 0x33000000);
        }
    }

    public void setSendButtonEnabled(boolean enabled) {
        if (sendButton != null) {
            sendButton.setEnabled(enabled && !loading);
        }
    }

    public String getLocalizedString(int resource) {
        return getString(resource);
    }

    /** The e-mail typed, or null when none is. */
    public String getEnteredEmail() {
        if (emailInput == null || emailInput.getText() == null) {
            return null;
        }
        String email = emailInput.getText().toString().trim();
        return email.isEmpty() ? null : email;
    }

    private void send() {
        String title = titleInput.getText() == null ? "" : titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            return;
        }
        FeatureRequest request = new FeatureRequest();
        request.title = title;
        request.description = descriptionInput.getText() == null ? "" : descriptionInput.getText().toString();
        request.email = getEnteredEmail();
        loading = true;
        sendButton.setEnabled(false);
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/feature_reqs";
        builder.method = "POST";
        builder.addParameter(new KeyValue<>("title", request.title));
        builder.addParameter(new KeyValue<>("description", request.description));
        builder.addParameter(new KeyValue<>("email", request.email));
        builder.addParameter(new KeyValue<>("name", request.name));
        new NetworkManager().doRequest("FEATURE_REQUESTS", NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new SyncCallback((FeatureRequestPresenter) presenter, request));
    }

    @Override
    public void hideLoadingDialog() {
        loading = false;
    }

    @Override
    public void showError(int messageRes) {
        if (getContext() != null) {
            Toast.makeText(getContext(), messageRes, Toast.LENGTH_SHORT).show();
            setSendButtonEnabled(true);
        }
    }

    /** The request is on the server: back to the list, which fetches it again. */
    @Override
    public void onSyncSuccess() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void setUserInfo(String email, String name) {
        if (emailInput != null && !TextUtils.isEmpty(email) && TextUtils.isEmpty(emailInput.getText())) {
            emailInput.setText(email);
        }
    }
}
