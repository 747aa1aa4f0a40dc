/*
 * Models a project as either Active or Inactive. Each variant carries a ProjectInfo and a
 * supporter list plus a tier status of the matching subtype. ProjectStateMapper.fromResponse
 * builds the info and filters the given agency list against the response's ids. It then turns
 * supporters into User-backed ProjectSupporter entries and uses isActive to pick the tier status
 * and, from its type, the state subclass. Callers read info, supporters and tier through the
 * abstract getters without knowing which variant they hold.
 */
package app.domain;

import agency.five.getgreen.shared.network.model.actions.response.ExternalLinkResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectDataResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectInfoResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectTierResponse;
import agency.five.getgreen.shared.network.model.projects.SupporterResponse;
import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base; each subclass supplies the three getters from its own final fields.
 */
public abstract class ProjectState {
    /**
     * Shared stateless mapper instance; fromResponse is static, so it can also be called on the
     * class directly.
     */
    public static final ProjectState.ProjectStateMapper Companion = new ProjectState.ProjectStateMapper();

    public abstract ProjectInfo getProjectInfo();

    public abstract List<ProjectSupporter> getProjectSupporters();

    public abstract ProjectTierStatus getTier();

    /**
     * Variant for an active project; the mapper builds its tier with the response's current and
     * target leaves.
     */
    public static final class Active extends ProjectState {
        public final ProjectInfo projectInfo;
        public final List<ProjectSupporter> projectSupporters;
        public final ProjectTierStatus.ActiveTierStatus tier;

        /**
         * Unlike Inactive, no null checks happen here; hashCode dereferences all three fields, so
         * none may be null.
         */
        public Active(ProjectInfo projectInfo, ProjectTierStatus.ActiveTierStatus tier, ArrayList projectSupporters) {
            this.projectInfo = projectInfo;
            this.tier = tier;
            this.projectSupporters = projectSupporters;
        }

        @Override
        public final ProjectInfo getProjectInfo() {
            return this.projectInfo;
        }

        @Override
        public final List<ProjectSupporter> getProjectSupporters() {
            return this.projectSupporters;
        }

        @Override
        public final ProjectTierStatus getTier() {
            return this.tier;
        }

        @Override
        public final int hashCode() {
            // Computes (projectInfo hash * 31 + tier hash) * 31 + supporters hash, the same
            // formula as Inactive, so hashes can coincide across the two variants.
            return this.projectSupporters.hashCode() + ((this.tier.hashCode() + (this.projectInfo.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Active(projectInfo=");
            sb.append(this.projectInfo);
            sb.append(", tier=");
            sb.append(this.tier);
            sb.append(", projectSupporters=");
            return StringBuilders.appendSuffixed(sb, this.projectSupporters, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProjectState.Active)) {
                return false;
            }
            ProjectState.Active active = (ProjectState.Active) obj;
            if (!Intrinsics.areEqual(this.projectInfo, active.projectInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tier, active.tier)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.projectSupporters, active.projectSupporters)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Variant for a project whose response has isActive false; its tier is built from tier info
     * and a leaf count only.
     */
    public static final class Inactive extends ProjectState {
        public final ProjectInfo projectInfo;
        public final List<ProjectSupporter> projectSupporters;
        public final ProjectTierStatus.InactiveTierStatus tier;

        /**
         * tier isn't null-checked, though hashCode calls tier.hashCode().
         */
        public Inactive(ProjectInfo projectInfo, ProjectTierStatus.InactiveTierStatus tier, List<ProjectSupporter> projectSupporters) {
            Intrinsics.checkNotNullParameter(projectInfo, "projectInfo");
            Intrinsics.checkNotNullParameter(projectSupporters, "projectSupporters");
            this.projectInfo = projectInfo;
            this.tier = tier;
            this.projectSupporters = projectSupporters;
        }

        @Override
        public final ProjectInfo getProjectInfo() {
            return this.projectInfo;
        }

        @Override
        public final List<ProjectSupporter> getProjectSupporters() {
            return this.projectSupporters;
        }

        @Override
        public final ProjectTierStatus getTier() {
            return this.tier;
        }

        @Override
        public final int hashCode() {
            return this.projectSupporters.hashCode() + ((this.tier.hashCode() + (this.projectInfo.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Inactive(projectInfo=");
            sb.append(this.projectInfo);
            sb.append(", tier=");
            sb.append(this.tier);
            sb.append(", projectSupporters=");
            return StringBuilders.appendSuffixed(sb, this.projectSupporters, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the other object to be Inactive too, so an Active and an Inactive never
            // compare equal.
            if (!(obj instanceof ProjectState.Inactive)) {
                return false;
            }
            ProjectState.Inactive inactive = (ProjectState.Inactive) obj;
            if (!Intrinsics.areEqual(this.projectInfo, inactive.projectInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tier, inactive.tier)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.projectSupporters, inactive.projectSupporters)) {
                return false;
            }
            return true;
        }
    }

    public static final class ProjectStateMapper {
        /**
         * Reads fields straight from the nested response objects, so a null projectInfo,
         * projectData, tier or nested list throws here.
         */
        public static ProjectState fromResponse(ProjectResponse projectResponse, List allCertifyingAgencies) {
            Intrinsics.checkNotNullParameter(projectResponse, "projectResponse");
            Intrinsics.checkNotNullParameter(allCertifyingAgencies, "allCertifyingAgencies");
            ProjectInfoResponse infoResponse = projectResponse.projectInfo;
            String id = infoResponse.id;
            String title = infoResponse.title;
            String imageUrl = infoResponse.imageUrl;
            String firstCategory = CollectionsKt.firstOrNull(infoResponse.categories);
            // Keeps only the first category, and an empty categories list yields the literal "NO
            // CATEGORY".
            String category = firstCategory == null ? "NO CATEGORY" : firstCategory;
            // Keeps only the agencies that certify this project
            ArrayList certifyingAgencies = new ArrayList<>();
            // Preserves the order of allCertifyingAgencies: agencies A, B, C with ids [C, A] give
            // [A, C]. Ids with no matching agency are ignored, and duplicate agencies in the input
            // stay duplicated. Each element must be a CertifyingAgency, or the cast throws.
            for (Object agency : (Iterable) allCertifyingAgencies) {
                String agencyId = ((CertifyingAgency) agency).code;
                if (infoResponse.certifyingAgencyIds.contains(agencyId)) {
                    certifyingAgencies.add(agency);
                }
            }
            String description = infoResponse.description;
            Iterable<ExternalLinkResponse> linkResponses = (Iterable) infoResponse.externalLinks;
            // Uses the same link conversion as Action's mapper: ExternalLink receives title, image
            // url, then url.
            ArrayList externalLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkResponses, 10));
            for (ExternalLinkResponse linkResponse : linkResponses) {
                Intrinsics.checkNotNullParameter(linkResponse, "externalLink");
                String url = linkResponse.url;
                String linkImageUrl = linkResponse.imageUrl;
                String linkTitle = linkResponse.title;
                externalLinks.add(new ExternalLink(linkTitle, linkImageUrl, url));
            }
            String impact = infoResponse.impact;
            List<String> keywords = infoResponse.keywords;
            String location = infoResponse.location;
            String verificationDescription = infoResponse.verificationDescription;
            ProjectDataResponse dataResponse = projectResponse.projectData;
            // Both counters come from projectData rather than projectInfo.
            int totalLeafCount = dataResponse.totalContributedLeaves;
            int membersCount = dataResponse.totalUsers;
            String locationImageUrl = infoResponse.locationImageUrl;
            String locationMapUrl = infoResponse.locationMapUrl;
            // Arguments follow ProjectInfo's constructor order, and strings checked there throw if
            // the response left them null.
            ProjectInfo projectInfo = new ProjectInfo(id, title, imageUrl, category, certifyingAgencies, description,
                    externalLinks, impact, keywords, location, verificationDescription, totalLeafCount, membersCount,
                    locationImageUrl, locationMapUrl);
            Iterable<SupporterResponse> supporterResponses = (Iterable) projectResponse.supporters;
            ArrayList<ProjectSupporter> projectSupporters = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(supporterResponses, 10));
            Iterator<SupporterResponse> iterator = supporterResponses.iterator();
            while (iterator.hasNext()) {
                SupporterResponse supporterResponse = iterator.next();
                Intrinsics.checkNotNullParameter(supporterResponse, "supporterResponse");
                // premium is true only for the PREMIUM service code; any other code, or null,
                // gives false.
                boolean premium = supporterResponse.serviceCode == ServiceCodeResponse.PREMIUM;
                User profile = new User(supporterResponse.id, supporterResponse.firstName,
                        supporterResponse.lastName, supporterResponse.imageUrl, supporterResponse.username, premium);
                int rank = supporterResponse.rank;
                int leafCount = supporterResponse.leafCount;
                int actionCount = supporterResponse.actionCount;
                // ProjectSupporter takes leafCount before actionCount and rank last, unlike the
                // read order; supporters keep response order.
                projectSupporters.add(new ProjectSupporter(profile, leafCount, actionCount, rank));
            }
            ProjectTierResponse tierResponse = projectResponse.tier;
            int maxLeaves = tierResponse.maxLeaves;
            String badgeColor = tierResponse.badgeColor;
            int minLeaves = tierResponse.minLeaves;
            String label = tierResponse.label;
            // ProjectTierInfo takes min before max, then label and badge colour, while the
            // response is read max first.
            ProjectTierInfo projectTier = new ProjectTierInfo(minLeaves, maxLeaves, label, badgeColor);
            // The tier's own leafCount goes to both status kinds; current and target leaves are
            // used only when active.
            int tierLeafCount = tierResponse.leafCount;
            boolean isActive = projectResponse.isActive;
            ProjectTierStatus tierStatus;
            // isActive alone picks the tier status; e.g. isActive true with currentLeaves 40 and
            // targetLeaves 100 yields an ActiveTierStatus built with those two numbers.
            if (isActive) {
                tierStatus = new ProjectTierStatus.ActiveTierStatus(projectTier, tierLeafCount,
                        projectResponse.currentLeaves, projectResponse.targetLeaves);
            } else {
                if (isActive) {
                    throw new NoWhenBranchMatchedException();
                }
                tierStatus = new ProjectTierStatus.InactiveTierStatus(projectTier, tierLeafCount);
            }
            ProjectState projectState;
            // The state subclass follows the tier status type, so this mapper pairs Active with
            // ActiveTierStatus and Inactive with InactiveTierStatus.
            if (tierStatus instanceof ProjectTierStatus.ActiveTierStatus) {
                projectState = new Active(projectInfo, (ProjectTierStatus.ActiveTierStatus) tierStatus, projectSupporters);
            } else {
                if (!(tierStatus instanceof ProjectTierStatus.InactiveTierStatus)) {
                    throw new NoWhenBranchMatchedException();
                }
                projectState = new Inactive(projectInfo, (ProjectTierStatus.InactiveTierStatus) tierStatus,
                        projectSupporters);
            }
            return projectState;
        }
    }
}
