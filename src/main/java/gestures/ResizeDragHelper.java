package gestures;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helper class for managing drag-to-resize gestures on a view.
 *
 * <p>This class is responsible for interpreting {@link MotionEvent} streams to support:
 * <ul>
 *     <li>Drag-up and drag-down to interactively resize the view</li>
 *     <li>Snapping back, collapsing or expanding the view at size thresholds on release</li>
 *     <li>Detecting taps vs drags</li>
 * </ul>
 */
public final class ResizeDragHelper {

    /**
     * All gesture state is static, so only one resize gesture can be tracked at a time; -1 marks
     * no gesture.
     */
    public static float lastRawY = -1;
    public static int initialHeight = -1;
    public static ResizeCallbacks callbacks;

    public static boolean snapped = false;
    public static float downX = 0f, downY = 0f;

    public interface ResizeCallbacks {
        void onSingleTap();
        void onCollapse();
    }

    /**
     * Entry point for each touch event of a resize gesture.
     *
     * @param view        The touched view; its parent or an ancestor further up is resized
     * @param shouldDrag  Whether drag gestures should be used for resizing
     * @param heightFlag  When set, the view is not grown past its initial height and no expand callback is fired
     * @param cb          Callback interface for interaction results
     */
    public static void beginResize(View view, MotionEvent event, boolean shouldDrag, boolean heightFlag, ResizeCallbacks cb) {
        // Only the first callbacks ever passed are kept here; handleTouch uses the cb passed on
        // each call.
        if (callbacks == null)
            callbacks = cb;

        final ViewParent parent = view.getParent();
        // With dragging the direct parent is resized, otherwise the ancestor four levels up, which
        // must exist.
        final var hostView = (View) (shouldDrag ? parent : parent.getParent().getParent().getParent());
        final var layoutParams = (ViewGroup.LayoutParams) hostView.getLayoutParams();

        // Captured on the first event of a gesture and kept until a reset sets it back to -1.
        if (initialHeight == -1) {
            initialHeight = layoutParams.height;
        }

        handleTouch(event, shouldDrag, heightFlag, cb, hostView, layoutParams);
    }

    /**
     * Handles incoming touch gesture and applies resize logic if necessary.
     * <p>This is the controller that decides whether a view should be resized,
     * snapped to collapse, or interpreted as a tap.</p>
     */
    public static void handleTouch(MotionEvent event, boolean shouldDrag, boolean isManyDevices,
                                   ResizeCallbacks callbacks, View view, ViewGroup.LayoutParams layoutParams) {

        // Only down, up and move are handled; cancel and other actions change no state.
        final int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastRawY = event.getRawY();
                return;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                float dx = Math.abs(downX - upX);
                float dy = Math.abs(downY - upY);
                float tapThreshold = 5;
                // A release within 5 px of the down point on both axes counts as a tap.
                boolean isTap = !(dx > tapThreshold) && !(dy > tapThreshold);

                // Handle single tap when drag is allowed and the view has not snapped
                if (isTap && shouldDrag && !snapped && !isManyDevices) {
                    callbacks.onSingleTap();
                    snapped = true;
                    initialHeight = -1; // Reset
                    return;
                }

                // Continue if the view has not already snapped
                if (!snapped) {
                    if (!shouldDrag) {
                        // Case: drag disabled - snap back to original height after the view was shrunk
                        if (initialHeight != layoutParams.height && initialHeight > layoutParams.height) {
                            animateHeight(view, layoutParams.height, initialHeight);
                        } else {
                            return; // Initial height is kept
                        }
                    } else {
                        // Case: dragging with potential growth or shrink
                        if (initialHeight != layoutParams.height && initialHeight > layoutParams.height) {
                            float shrinkRatio = layoutParams.height / (float) initialHeight;
                            // Released below 70% of the initial height collapses; for example 300
                            // of 500 px gives 0.6.
                            if (shrinkRatio < 0.7f) {
                                snapped = true;
                                callbacks.onCollapse();
                                initialHeight = -1; // Reset
                            } else {
                                animateHeight(view, layoutParams.height, initialHeight);
                            }
                        } else if (initialHeight != layoutParams.height && initialHeight < layoutParams.height) {
                            float expandRatio = layoutParams.height / (float) initialHeight;
                            // Released above 140% of the initial height counts as an expand; 750
                            // of 500 px gives 1.5. With the cap set nothing happens and the view
                            // stays where it is.
                            if (expandRatio > 1.4f) {
                                if (!isManyDevices) {
                                    callbacks.onSingleTap();
                                    initialHeight = -1; // Reset after expansion
                                }
                            } else {
                                animateHeight(view, layoutParams.height, initialHeight);
                            }
                        } else {
                            return; // Initial height is kept
                        }
                    }
                } else {
                    return; // Initial height is kept
                }

                // Every release that reaches here ends gesture tracking so the next down captures
                // a fresh height.
                initialHeight = -1; // Reset gesture tracking
                return;

            case MotionEvent.ACTION_MOVE:
                float latestRawY = lastRawY;
                float currentRawY = event.getRawY();

                // Moving the finger down shrinks the view by the same number of pixels; moving up
                // grows it.
                if (isManyDevices) {
                    // Case: growing is capped at the initial height
                    if (latestRawY < currentRawY) {
                        int newHeight = (int) (layoutParams.height - (event.getRawY() - lastRawY));
                        layoutParams.height = newHeight;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY() && layoutParams.height < initialHeight) {
                        int newHeight = (int) (layoutParams.height + (lastRawY - event.getRawY()));
                        layoutParams.height = newHeight;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    }
                } else if (shouldDrag) {
                    // Case: normal drag-enabled resize mode
                    if (latestRawY < currentRawY) {
                        int newHeight = (int) (layoutParams.height - (event.getRawY() - lastRawY));
                        layoutParams.height = newHeight;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY()) {
                        int newHeight = (int) (layoutParams.height + (lastRawY - event.getRawY()));
                        layoutParams.height = newHeight;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    }
                } else {
                    // Case: drag disabled - growing is capped at the initial height
                    if (latestRawY < currentRawY) {
                        int newHeight = (int) (layoutParams.height - (event.getRawY() - lastRawY));
                        layoutParams.height = newHeight;
                        view.setLayoutParams(layoutParams);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY()) {
                        // lastRawY is updated even when growth is blocked, so later moves do not
                        // add up the blocked distance.
                        if (layoutParams.height < initialHeight) {
                            int newHeight = (int) (layoutParams.height + (lastRawY - event.getRawY()));
                            layoutParams.height = newHeight;
                            view.setLayoutParams(layoutParams);
                        }
                        lastRawY = event.getRawY();
                    }
                }

                // Apply gesture threshold logic after move
                float currentHeight = (float) layoutParams.height;
                if (shouldDrag) {
                    // Growing past twice the initial height fires onSingleTap during the move,
                    // unless the cap is set.
                    if (currentHeight / initialHeight > 2f) {
                        if (isManyDevices) {
                            return;
                        }
                        if (!snapped) {
                            callbacks.onSingleTap();
                        }
                        snapped = true;
                        return;
                    }
                    snapped = false;
                    return;
                }
                // Without dragging, shrinking below 70% during the move collapses at once, not on
                // release.
                if (currentHeight / initialHeight < 0.7f) {
                    snapped = true;
                    callbacks.onCollapse();
                    initialHeight = -1; // Reset
                } else {
                    snapped = false;
                }
                break;
        }
    }


    /**
     * Animates a smooth height transition of the target view.
     *
     * @param view         The view to animate
     * @param currentHeight Current height
     * @param targetHeight The desired end height
     */
    public static void animateHeight(View view, int currentHeight, int targetHeight) {
        // Each frame reads the view's current layout params, so it writes to the view even if they
        // were replaced.
        ValueAnimator animator = ValueAnimator.ofInt(currentHeight, targetHeight);
        animator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = animatedValue;
            view.setLayoutParams(params);
        });
        // Animation lasts 300 ms.
        animator.setDuration(300);
        animator.start();
    }
}
