// Stand-in for the bug-reporting SDK's prompt (its artifact is not served): the list of entries the
// SDK's plugins give (com.instabug.library.core.plugin.b_2, e.g. "Report a bug"), shown with the
// SDK's prompt adapter (feedback.PromptOptionAdapter) and driven by feedback.FeedbackPresenter;
// choosing an entry closes the prompt and runs the entry with the screenshot it was opened with.
// While it shows, the SDK holds back its other prompts.
package com.instabug.library.invocation.invocationdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings3.SdkState;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.b_2;
import com.instabug.library.core.plugin.c_2;
import core.BlockedActivity;
import feedback.FeedbackPresenter;
import feedback.FeedbackView;
import feedback.PromptItem;
import feedback.PromptOptionAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class InstabugDialogActivity extends AppCompatActivity implements FeedbackView, BlockedActivity {

    public FeedbackPresenter presenter;
    public TextView titleView;
    public ListView listView;
    public final PromptOptionAdapter adapter = new PromptOptionAdapter();
    public Uri screenshot;
    public boolean chosen;

    /** The prompt with the title (null: the default one) and entries (null or none: it closes). */
    public static Intent X0(Context context, String title, Uri screenshot, ArrayList<PromptItem> items,
                            boolean overrideEnterAnimation) {
        Intent intent = new Intent(context, InstabugDialogActivity.class);
        intent.putExtra("dialog_title", title);
        intent.putExtra("screenshot_uri", screenshot);
        intent.putExtra("dialog_items", items);
        intent.putExtra("should_override_enter_animation", overrideEnterAnimation);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The plugins' entries, in their order. */
    public static ArrayList<b_2> pluginOptions() {
        ArrayList<b_2> options = new ArrayList<>();
        synchronized (c_2.a) {
            if (c_2.d("getPluginOptions()")) {
                for (a_2 plugin : c_2.b) {
                    ArrayList<b_2> pluginOptions = plugin.getPluginOptions(false);
                    if (pluginOptions != null) {
                        options.addAll(pluginOptions);
                    }
                }
            }
        }
        Collections.sort(options, new b_2.b_3());
        return options;
    }

    /** The plugins' entries as the prompt's items. */
    public static ArrayList<PromptItem> promptItems() {
        ArrayList<PromptItem> items = new ArrayList<>();
        for (b_2 option : pluginOptions()) {
            PromptItem item = new PromptItem();
            item.type = option.m;
            item.title = option.title;
            item.description = option.description;
            item.iconRes = option.j;
            item.priority = option.k;
            item.position = option.g;
            item.enabled = true;
            items.add(item);
        }
        return items;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FeedbackPresenter(this);
        screenshot = getIntent().getParcelableExtra("screenshot_uri");
        ArrayList<PromptItem> items = (ArrayList<PromptItem>) getIntent().getSerializableExtra("dialog_items");
        if (items == null) {
            items = new ArrayList<>();
        }
        String title = getIntent().getStringExtra("dialog_title");
        if (items.isEmpty()) {
            showEmptyState();
        } else {
            showPrompt(title != null ? title : "How can we help?", false, items);
        }
    }

    @Override
    public void prepareViews() {
        titleView = new TextView(this);
        titleView.setTextSize(20);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        listView = new ListView(this);
        listView.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView);
        layout.addView(listView);
        setContentView(layout);
    }

    @Override
    public void setupListeners() {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            PromptItem item = adapter.items.get(position);
            for (b_2 option : pluginOptions()) {
                if (option.m == item.type && option.l != null) {
                    chosen = true;
                    finish();
                    option.l.a(screenshot);
                    return;
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** The prompt has nothing to load: its entries come with it. */
    @Override
    public void showProgress() {
    }

    @Override
    public void showLoading() {
    }

    /** No plugin gives an entry: there is nothing to choose, so the prompt closes. */
    @Override
    public void showEmptyState() {
        finish();
    }

    @Override
    public void showPrompt(String promptTitle, boolean shouldCollectEmail, ArrayList<PromptItem> promptOptionsList) {
        titleView.setText(promptTitle);
        adapter.items = promptOptionsList;
        adapter.notifyDataSetChanged();
    }

    @Override
    public AppCompatActivity getViewContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkState.getInstance().visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkState.getInstance().visible = false;
    }

    /** Closed without a choice: the screenshot taken for it is not kept. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelPending();
        if (!chosen && screenshot != null) {
            FeedbackPresenter.dumpAttachments(screenshot);
        }
    }
}
