/*
 * Subclass of a_2 whose d override first runs the superclass handling. It then passes the stored
 * description to info.i and adds an m_2.a_2 entry that pairs the platform click action id with a
 * localized string. That string comes from the attachment-edit resource, using the context of the
 * holder's item view and the locale FeatureFlags reports for it.
 */
package ui.accessibility;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import d5.a_2;
import e5.m_2;

import flags.FeatureFlags;

import app.helpers.LocaleUtils2;

import eco.getgreen.R;

public final class AttachmentEditDelegate extends a_2 {

    public final String contentDescription;
    public final AttachmentEditor.ViewHolder holder;

    public final AttachmentEditor owner;

    public AttachmentEditDelegate(AttachmentEditor owner, String contentDescription, AttachmentEditor.ViewHolder holder) {
        this.owner = owner;
        this.contentDescription = contentDescription;
        this.holder = holder;
    }

    @Override
    public final void d(View host, m_2 info) {
        super.d(host, info);

        info.i(contentDescription);
        Context context = holder.itemView.getContext();
        info.b(new m_2.a_2(AccessibilityNodeInfo.ACTION_CLICK, LocaleUtils2.getLocalizedString(R.string.ibg_bug_report_attachment_edit_content_description, context, FeatureFlags.getLocale(context), null)));
    }
}
