// Stand-in for the bug-reporting SDK's feature requests screen (its artifact is not served): the
// list of all feature requests (app.queue.ItemQueueFactory) and a button that opens the new
// request form (featurerequest.FeatureRequestFragment) over it.
package com.instabug.featuresrequest.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.queue.ItemQueueFactory;

import eco.getgreen.R;

import featurerequest.FeatureRequestFragment;

public class FeaturesRequestActivity extends AppCompatActivity implements core.BlockedActivity {
    public FrameLayout container;
    public Button addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addButton = new Button(this);
        addButton.setText(R.string.feature_requests_add);
        addButton.setOnClickListener(v -> addFeatureRequest());
        root.addView(addButton);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new ItemQueueFactory()).commit();
        }
    }

    public void addFeatureRequest() {
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new FeatureRequestFragment())
                .addToBackStack("add_feature_request").commit();
    }
}
