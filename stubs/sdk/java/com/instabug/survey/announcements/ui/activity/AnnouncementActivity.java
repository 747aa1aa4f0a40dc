// Stand-in for the bug-reporting SDK's announcement screen (its artifact is not served): shows the
// announcement it is opened with (its title and, for "what's new", its features through
// NewFeatureAdapter) over the app's screen; its close button marks the announcement dismissed and
// hands it to AnnouncementPresenter, which stores and reports it, then the screen closes
// (AnnouncementDismisser).
package com.instabug.survey.announcements.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import announcements2.AnnouncementCacheManager;
import app.announcement.AnnouncementDismisser;
import app.announcement.AnnouncementPresenter;
import app.announcement.AnnouncementView;
import app.announcements.NewFeatureAdapter;

import eco.getgreen.R;

import models.Announcement;

public class AnnouncementActivity extends AppCompatActivity implements AnnouncementView, core.BlockedActivity {
    public Handler dismissHandler;
    public Runnable dismissRunnable;
    public AnnouncementPresenter presenter;
    public Announcement announcement;
    public int backStackCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instabug_announcement_activity);
        presenter = new AnnouncementPresenter(this);
        announcement = (Announcement) getIntent().getSerializableExtra("announcement");
        if (announcement == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.instabug_announcement_title)).setText(announcement.title);
        RecyclerView features = findViewById(R.id.instabug_announcement_features);
        features.setLayoutManager(new LinearLayoutManager(this));
        features.setAdapter(new NewFeatureAdapter(this, announcement));
        findViewById(R.id.instabug_announcement_dismiss).setOnClickListener(this::onDismissClicked);
        presenter.refreshBackStack(false);
    }

    private void onDismissClicked(View view) {
        announcement.state.dismissedAt = (int) (System.currentTimeMillis() / 1000);
        // Stored before the presenter's background work starts, so its responses job
        // (tk.AnnouncementEvent) finds the dismissal whichever of its tasks runs first.
        AnnouncementCacheManager.processAnnouncement(announcement);
        setLoading(true);
        presenter.handleAnnouncement(announcement);
    }

    @Override
    public AppCompatActivity getViewContext() {
        return this;
    }

    @Override
    public void setBackStackCount(int count) {
        backStackCount = count;
    }

    /** Loading ends once the announcement is handled: the screen then closes. */
    @Override
    public void setLoading(boolean loading) {
        runOnUiThread(() -> {
            findViewById(R.id.instabug_announcement_dismiss).setEnabled(!loading);
            if (!loading) {
                new AnnouncementDismisser(this).run();
            }
        });
    }
}
