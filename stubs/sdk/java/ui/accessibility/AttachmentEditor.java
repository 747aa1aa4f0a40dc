// Stand-in for the bug-reporting SDK's attachments list on the report screen (its artifact is not
// served): binds an attachment to its view (ViewHolder), which shows its image; a click on it
// (ReportingClickListener) opens the image in the annotation editor, and its accessibility node
// (AttachmentEditDelegate) names it and offers that edit.
package ui.accessibility;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.instabug.bug.view.annotation.AnnotationFragment;

import app.model.Attachment;
import eco.getgreen.R;

public final class AttachmentEditor {
    public final Fragment fragment;

    public AttachmentEditor(Fragment fragment) {
        this.fragment = fragment;
    }

    public void bind(ViewHolder holder, Attachment attachment) {
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(attachment.localPath));
        holder.itemView.setOnClickListener(new ReportingClickListener(this, holder.itemView,
                view -> AnnotationFragment.open(fragment, attachment)));
        ViewCompat.setAccessibilityDelegate(holder.itemView, new AttachmentEditDelegate(this,
                fragment.getString(R.string.ibg_bug_report_attachment_image_content_description), holder));
    }

    /** The view of one attachment. */
    public static final class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
