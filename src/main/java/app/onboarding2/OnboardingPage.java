package app.onboarding2;

import app.core5.Identifiable;

/**
 * One page of the onboarding pager: its picture (a drawable resource, which is also its id), title
 * and description.
 */
public final class OnboardingPage implements Identifiable {
    public final int image;
    public final String title;
    public final String description;

    public OnboardingPage(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    @Override
    public Integer getId() {
        // Two pages with the same image share an id, so each page needs its own drawable.
        return image;
    }
}
