// Stand-in for the bug-reporting SDK's annotation view (its artifact is not served): shows an image
// fitted to the view and draws on it, in the image's own coordinates, the shape of its mode as the
// finger drags: a freehand line (CustomPathShape), an arrow (ArrowLineShape), an oval
// (RoundedPathShape) or a blurred area (BitmapShape). A touch on a drawn shape selects it (outline
// and handles) and drags it. getAnnotatedBitmap gives the image with its shapes drawn in.
package com.instabug.bug.view.annotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.shape.ArrowLineShape;
import app.shape.BaseShape;
import app.shape.BitmapShape;
import app.shape.CustomPathShape;
import app.shape.RoundedPathShape;
import selection.Bounds;
import selection.Handle;

public class AnnotationView extends View {

    public enum Mode { DRAW, ARROW, OVAL, BLUR }

    /** A drawn shape and its bounds. */
    static final class Item {
        final BaseShape shape;
        final Bounds bounds = new Bounds();

        Item(BaseShape shape) {
            this.shape = shape;
        }
    }

    public Mode mode = Mode.DRAW;
    private Bitmap bitmap;
    private final List<Item> items = new ArrayList<>();
    private final Handle[] handles = {new Handle(), new Handle(), new Handle(), new Handle()};
    private final Matrix toView = new Matrix();
    private final Matrix toImage = new Matrix();
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float strokeWidth;
    /** Where the finger went down, and the shape it picked up (with its bounds then) or draws. */
    private PointF down;
    private Item selected;
    private final Bounds dragStart = new Bounds();
    private Item drawing;
    private Path path;
    private ArrayList<PointF> points;

    public AnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4f * getResources().getDisplayMetrics().density;
        pen.setColor(Color.RED);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth(strokeWidth);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        items.clear();
        invalidate();
    }

    /** The image with its shapes drawn in, or null without an image. */
    public Bitmap getAnnotatedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Bitmap annotated = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawShapes(new Canvas(annotated));
        return annotated;
    }

    private void drawShapes(Canvas canvas) {
        for (Item item : items) {
            item.shape.draw(canvas, item.bounds, item.bounds);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        fit();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        drawShapes(canvas);
        if (path != null) {
            canvas.drawPath(path, pen);
        }
        if (selected != null) {
            Bounds bounds = selected.bounds;
            selected.shape.drawOutline(canvas, new PointF(bounds.left, bounds.top), new PointF(bounds.right, bounds.top),
                    new PointF(bounds.right, bounds.bottom), new PointF(bounds.left, bounds.bottom));
            selected.shape.drawHandles(canvas, bounds, handles);
        }
        canvas.restore();
    }

    /** The image centred in the view, as large as fits. */
    private void fit() {
        toView.setRectToRect(new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0f, 0f, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toImage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        fit();
        float[] at = {event.getX(), event.getY()};
        toImage.mapPoints(at);
        PointF point = new PointF(at[0], at[1]);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = point;
                selected = null;
                for (int i = items.size() - 1; i >= 0 && selected == null; i--) {
                    if (items.get(i).shape.contains(point, items.get(i).bounds)) {
                        selected = items.get(i);
                        dragStart.set(selected.bounds);
                    }
                }
                if (selected == null) {
                    start(point);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    selected.shape.translate(selected.bounds, dragStart, (int) (point.x - down.x), (int) (point.y - down.y));
                } else {
                    drag(point);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selected == null) {
                    drag(point);
                    finish();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void start(PointF point) {
        switch (mode) {
            case DRAW:
                path = new Path();
                path.moveTo(point.x, point.y);
                points = new ArrayList<>();
                points.add(point);
                return;
            case ARROW:
                ArrowLineShape arrow = new ArrowLineShape(new PointF(point.x, point.y), new PointF(point.x, point.y), pen.getColor(), strokeWidth);
                arrow.kind = "arrow";
                drawing = new Item(arrow);
                break;
            case OVAL:
                drawing = new Item(new RoundedPathShape(strokeWidth, pen.getColor(), 0));
                break;
            default:
                drawing = new Item(new BitmapShape(bitmap, getContext()));
                break;
        }
        items.add(drawing);
        drag(point);
    }

    private void drag(PointF point) {
        if (path != null) {
            path.lineTo(point.x, point.y);
            points.add(point);
        } else if (drawing != null && drawing.shape instanceof ArrowLineShape) {
            ((ArrowLineShape) drawing.shape).endPoint.set(point.x, point.y);
            ((ArrowLineShape) drawing.shape).updateBounds(drawing.bounds);
        } else if (drawing != null) {
            drawing.shape.assignBounds(new Bounds(down, point), drawing.bounds, false);
        }
    }

    private void finish() {
        if (path != null) {
            Item line = new Item(new CustomPathShape(path, strokeWidth, pen, points));
            path.computeBounds(line.bounds, true);
            items.add(line);
        }
        path = null;
        points = null;
        drawing = null;
    }
}
