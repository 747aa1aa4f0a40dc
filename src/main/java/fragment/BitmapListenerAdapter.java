/*
 * Presenter that only passes its BitmapListener view to BasePresenter.
 */
package fragment;

import k5.BasePresenter;

public final class BitmapListenerAdapter extends BasePresenter {
    public BitmapListenerAdapter(BitmapListener view) {
        super(view);
    }
}
