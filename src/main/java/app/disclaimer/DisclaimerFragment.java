/*
 * Builds a list of the data attached to the current report, read from the State of ReportManager's
 * current Bug, and lets the host react to taps on linkable rows. initViews passes each candidate
 * row through DisclaimerItemHelper.addIfNotEmpty, which drops blank or empty-JSON values and
 * reformats keys, then wraps the rows in a DisclaimerAdapter bound to the ListView. onAttach takes
 * the host as both Listener and DisclaimerCallbacks; initViews saves the host's toolbar title
 * before replacing it, and onDestroy puts the saved title back.
 */
package app.disclaimer;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import com.instabug.library.model.State;

import eco.getgreen.R;

import app.ui.ImageLoaderKt;

import app.actions3.Feature;
import app.report.ReportManager;
import ui.accessibility.DisclaimerCallbacks;
import app.bug.Bug;
import flags.FeatureFlags;

import fragments.BaseFragment;

import java.util.ArrayList;

public class DisclaimerFragment extends BaseFragment {
    public ListView listView;
    public DisclaimerAdapter adapter;
    /**
     * Toolbar title saved in initViews before this screen replaces it; onDestroy writes it back.
     */
    public String reportText = "";

    /**
     * Set only in onAttach when the activity implements DisclaimerCallbacks; while it is null,
     * taps on rows are ignored.
     */
    public Listener listener;
    public DisclaimerCallbacks callbacks;

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_lyt_disclaimer;
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            ImageLoaderKt.hideKeyboard(getActivity());
        }

        // populate data to the disclaimer list
        if (getContext() != null) {
            // Without a context no adapter is built, so the list below is left unbound.
            Context context = getContext();

            ArrayList<DisclaimerItem> items = new ArrayList<>();
            // With no current report or no state, the adapter is still built but over an empty
            // list.
            Bug sessionSnapshot = ReportManager.getInstance().currentReport;
            if (sessionSnapshot != null) {
                State state = sessionSnapshot.state;

                if (state != null) {
                    if (state.v != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("bundle_id", state.v), items);
                    }
                    if (state.w != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("app_version", state.w), items);
                    }

                    if (state.x != null) {
                        // For i = 80 and x = "abc" the value becomes "80%, abc".
                        String batteryValue = state.i + "%, " + state.x;
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("BATTERY", batteryValue), items);
                    }

                    if (state.u != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("carrier", state.u), items);
                    }

                    // Feature flags are read each time the views are created, so gated rows follow
                    // the flag states at that moment.
                    if (FeatureFlags.getFeatureState(Feature.CONSOLE_LOGS) == Feature.FeatureState.ENABLED) {
                        DisclaimerItem consoleLogItem = new DisclaimerItem("console_log", state.b().toString());
                        // Linkable rows show an underlined key without a value in the adapter and
                        // are the only rows whose taps reach the listener.
                        consoleLogItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(consoleLogItem, items);
                    }

                    if (state.C != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("current_view", state.C), items);
                    }
                    if (state.z != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("density", state.z), items);
                    }
                    if (state.s != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("device", state.s), items);
                    }
                    // These rows skip the null check and are converted with String.valueOf, so
                    // only addIfNotEmpty's text filter decides whether they appear.
                    DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("device_rooted", String.valueOf(state.h)), items);
                    DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("duration", String.valueOf(state.g)), items);
                    if (state.I != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("email", state.I), items);
                    }
                    if (state.D != null) {
                        DisclaimerItem instabugLogItem = new DisclaimerItem("instabug_log", state.D);
                        instabugLogItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(instabugLogItem, items);
                    }
                    if (state.r != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("locale", state.r), items);
                    }
                    // Both amounts are divided by 1000f before formatting, so k = 1500 and m =
                    // 4000 give "1.5/4.0 GB"; this text is never empty, so the row is always
                    // added.
                    DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("MEMORY", state.k / 1000f + "/" + state.m / 1000f + " GB"), items);
                    if (state.O != null) {
                        DisclaimerItem networkLogItem = new DisclaimerItem("network_log", state.O);
                        networkLogItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(networkLogItem, items);
                    }
                    if (state.B != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("orientation", state.B), items);
                    }

                    if (state.t != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("os", state.t), items);
                    }
                    DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("reported_at", String.valueOf(state.M)), items);
                    if (state.A != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("screen_size", state.A), items);
                    }
                    if (state.q != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("sdk_version", state.q), items);
                    }
                    // Formatted the same way as MEMORY, from n and p; the text is never empty, so
                    // the row is always added.
                    DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("STORAGE", state.n / 1000f + "/" + state.p / 1000f + " GB"), items);

                    if (state.P != null) {
                        DisclaimerItem userAttributesItem = new DisclaimerItem("user_attributes", state.P);
                        userAttributesItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(userAttributesItem, items);
                    }
                    if (state.L != null) {
                        DisclaimerItem userDataItem = new DisclaimerItem("user_data", state.L);
                        userDataItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(userDataItem, items);
                    }

                    if (FeatureFlags.getFeatureState(Feature.TRACK_USER_STEPS) == Feature.FeatureState.ENABLED) {
                        DisclaimerItem userStepsItem = new DisclaimerItem("user_steps", state.g().toString());
                        userStepsItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(userStepsItem, items);
                    }
                    if (FeatureFlags.getFeatureState(Feature.REPRO_STEPS) == Feature.FeatureState.ENABLED) {
                        // The value is passed straight through; if it is null or empty,
                        // addIfNotEmpty drops the row.
                        DisclaimerItem reproStepsItem = new DisclaimerItem("user_repro_steps", state.h());
                        reproStepsItem.linkable = true;
                        DisclaimerItemHelper.addIfNotEmpty(reproStepsItem, items);
                    }
                    if (state.y != null) {
                        DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("wifi_ssid", state.y), items);
                    }
                    DisclaimerItemHelper.addIfNotEmpty(new DisclaimerItem("wifi_state", String.valueOf(state.j)), items);
                }
            }

            // The adapter keeps a reference to this list, and the click handler reads rows back
            // from it by position.
            adapter = new DisclaimerAdapter(context, items);
        }


        listView = (ListView) findView(R.id.instabug_disclaimer_list);
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            // The tapped position indexes adapter.items directly; a non-linkable row or a missing
            // listener makes the tap do nothing.
            listView.setOnItemClickListener((parent, view1, position, id) -> {
                if (adapter != null) {
                    DisclaimerItem item = adapter.items.get(position);
                    if (item.linkable && listener != null) {
                        listener.onDisclaimerItemClicked(item);
                    }
                }
            });
        }


        if (callbacks != null) {
            // The current title is saved before being replaced so that onDestroy can restore it.
            reportText = callbacks.getToolbarTitle();
            callbacks.setToolbarTitle(getLocalizedString(R.string.ib_str_report_data));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The casts only run when the activity implements DisclaimerCallbacks; a host that lacks
        // Listener fails the cast and is rethrown with a message naming the context.
        if (getActivity() instanceof DisclaimerCallbacks) {
            try {
                listener = (Listener) context;
                callbacks = (DisclaimerCallbacks) getContext();
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString() + " must implement DisclaimerFragment.Callbacks");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, so this screen shows no menu actions.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the host here does not prevent the title restore, because onDestroy runs before
        // onDetach in the fragment lifecycle.
        callbacks = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (callbacks != null) {
            // String.valueOf turns a null saved title into the text "null".
            callbacks.setToolbarTitle(String.valueOf(reportText));
        }
    }


    /**
     * Implemented by the host activity to open a tapped linkable row.
     */
    public interface Listener {
        void onDisclaimerItemClicked(DisclaimerItem item);
    }
}
