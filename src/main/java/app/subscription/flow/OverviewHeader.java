/*
 * Value types that describe the overview header: a title, a partner state and a profile image.
 * Each is an Outcome, so it can serve as PartnerViewModelBase's state type. Types with fields
 * compare and hash by those fields, while the partner-less case is a singleton.
 */
package app.subscription.flow;

import app.core5.Outcome;
import kotlin.jvm.internal.Intrinsics;

public abstract class OverviewHeader extends Outcome {

    public static final class Title extends OverviewHeader {

        /**
         * Required non-null; equals and hashCode use only this field.
         */
        public final String name;

        public final String toString() {
            return "Title(name=" + this.name + ")";
        }

        public Title(String name) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof OverviewHeader.Title))
                return false;
            OverviewHeader.Title title = (OverviewHeader.Title) obj;
            if (!Intrinsics.areEqual(name, title.name))
                return false;
            return true;
        }

        public final int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * Abstract, so a header carries either NoPartner or a Partner with an image URL. Its private
     * constructor keeps both variants nested here.
     */
    public static abstract class PartnerState extends OverviewHeader {

        public static final class NoPartner extends PartnerState {

            /**
             * NoPartner declares no equals, so comparisons fall back to identity and code must
             * test against this INSTANCE.
             */
            public static final OverviewHeader.PartnerState.NoPartner INSTANCE = new OverviewHeader.PartnerState.NoPartner();

            private NoPartner() {

            }
        }

        public static final class Partner extends PartnerState {

            /**
             * The constructor checks that the URL is non-null; two Partner values are equal when
             * their URLs are.
             */
            public final String imageUrl;

            public final String toString() {
                return "Partner(imageUrl=" + this.imageUrl + ")";
            }

            public Partner(String imageUrl) {
                super();
                Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                this.imageUrl = imageUrl;
            }

            public final boolean equals(Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof OverviewHeader.PartnerState.Partner))
                    return false;
                OverviewHeader.PartnerState.Partner partner = (OverviewHeader.PartnerState.Partner) obj;
                if (!Intrinsics.areEqual(imageUrl, partner.imageUrl))
                    return false;
                return true;
            }

            public final int hashCode() {
                return this.imageUrl.hashCode();
            }
        }

        private PartnerState() {
            super();
        }
    }

    public static final class ProfileImage extends OverviewHeader {

        public final String initials;

        /**
         * May be null: unlike initials, it is not checked in the constructor, and both equals and
         * hashCode handle null.
         */
        public final String imageUrl;

        public final String toString() {
            return "ProfileImage(imageUrl=" + this.imageUrl + ", initials=" + this.initials + ")";
        }

        public ProfileImage(String imageUrl, String initials) {
            super();
            Intrinsics.checkNotNullParameter(initials, "initials");
            this.imageUrl = imageUrl;
            this.initials = initials;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof OverviewHeader.ProfileImage))
                return false;
            OverviewHeader.ProfileImage profileImage = (OverviewHeader.ProfileImage) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two images without a URL match
            // when their initials match.
            if (!Intrinsics.areEqual(imageUrl, profileImage.imageUrl))
                return false;
            if (!Intrinsics.areEqual(initials, profileImage.initials))
                return false;
            return true;
        }

        public final int hashCode() {
            String imageUrl = this.imageUrl;
            // A null URL hashes as 0. For example, imageUrl null and initials "AB" give 0 * 31 +
            // 2081 = 2081.
            int result = (imageUrl == null) ? 0 : imageUrl.hashCode();
            return result * 31 + this.initials.hashCode();
        }
    }
}
