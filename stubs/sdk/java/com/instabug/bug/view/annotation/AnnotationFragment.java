// Stand-in for the bug-reporting SDK's annotation screen (its artifact is not served): opened over
// the report screen on one of its image attachments, it shows the image in an AnnotationView with
// the shape to draw (pen, arrow, oval, blur); saving writes the annotated image over the
// attachment's file and goes back to the report, which shows and sends it.
package com.instabug.bug.view.annotation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;

import app.helpers.SdkLogger;
import app.model.Attachment;
import eco.getgreen.R;

public class AnnotationFragment extends Fragment {
    private static final String PATH = "path";

    public AnnotationView annotationView;

    /** Shows the editor on the attachment in place of the screen, which comes back after. */
    public static void open(Fragment screen, Attachment attachment) {
        AnnotationFragment editor = new AnnotationFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PATH, attachment.localPath);
        editor.setArguments(arguments);
        screen.getParentFragmentManager().beginTransaction()
                .replace(screen.getId(), editor).addToBackStack("annotation").commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.instabug_fragment_annotation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        annotationView = view.findViewById(R.id.instabug_annotation_view);
        annotationView.setBitmap(BitmapFactory.decodeFile(requireArguments().getString(PATH)));
        view.findViewById(R.id.instabug_annotation_pen).setOnClickListener(v -> annotationView.mode = AnnotationView.Mode.DRAW);
        view.findViewById(R.id.instabug_annotation_arrow).setOnClickListener(v -> annotationView.mode = AnnotationView.Mode.ARROW);
        view.findViewById(R.id.instabug_annotation_oval).setOnClickListener(v -> annotationView.mode = AnnotationView.Mode.OVAL);
        view.findViewById(R.id.instabug_annotation_blur).setOnClickListener(v -> annotationView.mode = AnnotationView.Mode.BLUR);
        view.findViewById(R.id.instabug_annotation_save).setOnClickListener(v -> save());
    }

    private void save() {
        Bitmap annotated = annotationView.getAnnotatedBitmap();
        if (annotated != null) {
            try (FileOutputStream out = new FileOutputStream(requireArguments().getString(PATH))) {
                annotated.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                SdkLogger.logError("Couldn't save the annotated image: " + e.getMessage());
            }
        }
        getParentFragmentManager().popBackStack();
    }
}
