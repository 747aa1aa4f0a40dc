// Stand-in for the app's own REST backend: projects a user supports with the leaves they earn,
// their tiers and the agencies that certify them.
package backend;

import static backend.Backend.arr;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.tree;

import agency.five.getgreen.shared.network.model.projects.ActivateProjectBody;
import agency.five.getgreen.shared.network.model.projects.ActiveProjectResponse;
import agency.five.getgreen.shared.network.model.projects.CertifyingAgenciesListResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectDataResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectInfoResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectTierInfoListResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectTierInfoResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectTierResponse;
import agency.five.getgreen.shared.network.model.projects.SupporterResponse;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ProjectsHandler {
    private final Store store;

    ProjectsHandler(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.route("GET", "/account/projects", true, call -> call.respond(obj("items", arr(store.projects.values().stream()
                .map(p -> tree(ProjectResponse.Companion.serializer(), project(call.user, p))).toList()))));
        backend.route("GET", "/account/active-project", true, call -> {
            if (call.user.activeProject == null) {
                throw notFound("active project");
            }
            call.respond(ActiveProjectResponse.Companion.serializer(),
                    new ActiveProjectResponse(1, project(call.user, store.projects.get(call.user.activeProject))));
        });
        // Supporting a project is for premium users; from then on the leaves they earn count for it.
        backend.route("POST", "/account/active-project", true, call -> {
            String id = call.body(ActivateProjectBody.Companion.serializer()).projectId;
            if (!store.projects.containsKey(id)) {
                throw notFound("project " + id);
            }
            if (!call.user.premium()) {
                throw new Backend.Fail(403, null, "supporting a project needs the premium subscription");
            }
            call.user.activeProject = id;
            call.user.support.putIfAbsent(id, new int[2]);
            call.noContent();
        });
        backend.route("GET", "/green/project-tiers", false, call -> call.respond(ProjectTierInfoListResponse.Companion.serializer(),
                new ProjectTierInfoListResponse(store.tiers)));
        backend.route("GET", "/green/certifying-agencies", false, call -> call.respond(CertifyingAgenciesListResponse.Companion.serializer(),
                new CertifyingAgenciesListResponse(1, store.agencies)));
    }

    /** The project with its totals, its top ten supporters, and the user's tier and progress in it. */
    private ProjectResponse project(Store.User user, ProjectInfoResponse info) {
        List<Store.User> supporters = new ArrayList<>(store.users.values().stream().filter(u -> u.support.containsKey(info.id)).toList());
        supporters.sort(Comparator.comparingInt((Store.User u) -> -u.support.get(info.id)[0]).thenComparing(u -> u.userName));
        int total = supporters.stream().mapToInt(u -> u.support.get(info.id)[0]).sum();
        List<SupporterResponse> top = new ArrayList<>();
        for (Store.User u : supporters.subList(0, Math.min(10, supporters.size()))) {
            int[] given = u.support.get(info.id);
            top.add(new SupporterResponse(-1, u.guid, u.firstName, "", "", u.userName, u.service, top.size() + 1, given[0], given[1]));
        }
        int leaves = user.support.containsKey(info.id) ? user.support.get(info.id)[0] : 0;
        int current = 0;
        for (int i = 0; i < store.tiers.size(); i++) {
            current = store.tiers.get(i).minLeaves <= leaves ? i : current;
        }
        ProjectTierInfoResponse tier = store.tiers.get(current);
        int target = current + 1 < store.tiers.size() ? store.tiers.get(current + 1).minLeaves : tier.maxLeaves;
        return new ProjectResponse(-1, info, new ProjectDataResponse(7, info.id, total, supporters.size()), top,
                new ProjectTierResponse(31, tier.minLeaves, tier.maxLeaves, tier.label, tier.badgeColor, leaves),
                info.id.equals(user.activeProject), leaves, target);
    }
}
