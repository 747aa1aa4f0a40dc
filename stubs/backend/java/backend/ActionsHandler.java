// Stand-in for the app's own REST backend: actions (lists, details, search, daily action, activate,
// deactivate, complete) and the goals they make up.
package backend;

import static backend.Backend.arr;
import static backend.Backend.badRequest;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.tree;

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody;
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody;
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody;
import agency.five.getgreen.shared.network.model.actions.response.ActionActivityResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActiveActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActiveActionsListResponse;
import agency.five.getgreen.shared.network.model.actions.response.CompleteActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.DailyChallengeResponse;
import agency.five.getgreen.shared.network.model.actions.response.PartnerActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.PartnerActionsListResponse;
import agency.five.getgreen.shared.network.model.goals.BadgeSubResponse;
import agency.five.getgreen.shared.network.model.goals.GoalActionResponse;
import agency.five.getgreen.shared.network.model.goals.GoalActionStatusResponse;
import agency.five.getgreen.shared.network.model.goals.GoalResponse;
import agency.five.getgreen.shared.network.model.goals.GoalStatusResponse;
import agency.five.getgreen.shared.network.model.goals.GoalsListResponse;
import agency.five.getgreen.shared.network.model.profile.ActionsActivityListResponse;
import agency.five.getgreen.shared.network.model.search.ActionsSearchResponse;
import agency.five.getgreen.shared.network.model.search.SearchTextSuggestionResponse;
import agency.five.getgreen.shared.network.model.search.SearchTextSuggestionsResponse;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

final class ActionsHandler {
    private final Store store;

    ActionsHandler(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        Backend.Handler activate = call -> {
            List<ActivateDeactivateSingleActionBody> items = call.body(ActivateDeactivateActionsBody.Companion.serializer()).items;
            items.forEach(item -> store.action(item.actionId));
            items.forEach(item -> store.activate(call.user, item.actionId, item.timeAdded));
            call.noContent();
        };
        Backend.Handler deactivate = call -> {
            call.body(ActivateDeactivateActionsBody.Companion.serializer()).items.forEach(item -> call.user.active.remove(item.actionId));
            call.noContent();
        };
        backend.route("PUT", "/account/actions", true, activate);
        backend.route("PUT", "/account/actions/activate", true, activate);
        backend.route("DELETE", "/account/actions", true, deactivate);
        backend.route("PUT", "/account/actions/deactivate", true, deactivate);
        backend.route("GET", "/account/actions/challenge/active", true, call ->
                call.respond(ActiveActionsListResponse.Companion.serializer(), new ActiveActionsListResponse(1,
                        call.user.active.keySet().stream().map(id -> new ActiveActionResponse(1, store.action(id))).toList())));
        backend.route("GET", "/account/activity/challenge", true, call -> {
            Set<String> done = new LinkedHashSet<>();
            call.user.completions.stream().sorted(Comparator.comparing(Store.Completion::time).reversed())
                    .forEach(c -> done.add(c.actionId()));
            call.respond(ActionsActivityListResponse.Companion.serializer(), new ActionsActivityListResponse(1,
                    done.stream().map(id -> activity(store, call.user, id)).toList()));
        });
        Backend.Handler complete = call -> {
            List<Store.Goal> goals = store.complete(call.user, call.param("id"), call.body(CompleteActionBody.Companion.serializer()));
            call.respond(CompleteActionResponse.Companion.serializer(),
                    new CompleteActionResponse(1, goals.stream().map(g -> goal(call.user, g)).toList()));
        };
        backend.route("POST", "/account/action/{id}/activity", true, complete);
        backend.route("PUT", "/account/action/{id}", true, complete);
        backend.route("GET", "/account/action/{id}", true, call ->
                call.respond(ActionResponse.Companion.serializer(), store.action(call.param("id"))));
        backend.route("POST", "/account/actions/ids", true, call -> call.respond(list(byIds(Backend.JSON.decodeFromString(
                BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)),
                call.bodyText())))));
        backend.route("GET", "/green/actions/{ids}", false, call -> call.respond(list(byIds(Arrays.asList(call.param("ids").split(","))))));
        backend.route("GET", "/account/actionsByCategory/challenge/{category}", true, call -> {
            String category = call.param("category");
            if (store.categories.stream().noneMatch(c -> c.text.equals(category))) {
                throw notFound("category " + category);
            }
            call.respond(list(store.actions.values().stream().filter(a -> a.categories.contains(category)).toList()));
        });
        backend.route("GET", "/account/actionsByType/{type}", true, this::byType);
        // Most completed by all users first.
        backend.route("GET", "/account/popular/actions/challenge", true, call -> call.respond(list(store.actions.values().stream()
                .sorted(Comparator.comparingInt((ActionResponse a) -> -completionsByAll(a.id, null))).limit(10).toList())));
        // In the user's categories of interest (all when none is chosen), not active, still doable.
        backend.route("GET", "/account/reco/actions/challenge", true, call -> call.respond(list(store.actions.values().stream()
                .filter(a -> call.user.categories.isEmpty() || a.categories.stream().anyMatch(call.user.categories::contains))
                .filter(a -> !call.user.active.containsKey(a.id) && stillDoable(call.user, a)).toList())));
        backend.route("GET", "/account/partner-actions", true, call ->
                call.respond(PartnerActionsListResponse.Companion.serializer(), new PartnerActionsListResponse(1, store.actions.values()
                        .stream().filter(a -> !a.partnerId.isEmpty()).map(a -> new PartnerActionResponse(1, a)).toList())));
        backend.route("GET", "/account/daily-action", true, this::dailyAction);
        backend.route("GET", "/account/search/actions/{query}", true, call ->
                call.respond(ActionsSearchResponse.Companion.serializer(), new ActionsSearchResponse(1, store.actions.values().stream()
                        .filter(a -> matches(a, call.param("query"))).toList())));
        backend.route("GET", "/green/actions/typeahead/{query}", false, call -> {
            String query = call.param("query").toLowerCase(Locale.ROOT);
            Set<String> texts = new LinkedHashSet<>();
            for (ActionResponse action : store.actions.values()) {
                for (String text : concat(List.of(action.title), action.tags, action.categories)) {
                    if (text.toLowerCase(Locale.ROOT).contains(query)) {
                        texts.add(text);
                    }
                }
            }
            call.respond(SearchTextSuggestionsResponse.Companion.serializer(), new SearchTextSuggestionsResponse(1,
                    texts.stream().limit(10).map(t -> new SearchTextSuggestionResponse(1, t)).toList()));
        });
        backend.route("GET", "/account/all-goals", true, call -> goals(call, false));
        backend.route("GET", "/account/goals/active", true, call -> goals(call, true));
    }

    /** An ActionsListResponse: {"items": [ActionResponse...]}. */
    private static JsonElement list(List<ActionResponse> actions) {
        return obj("items", arr(actions.stream().map(a -> tree(ActionResponse.Companion.serializer(), a)).toList()));
    }

    private List<ActionResponse> byIds(List<String> ids) {
        return ids.stream().filter(store.actions::containsKey).map(store.actions::get).toList();
    }

    /** type: "all", a frequency or a difficulty; sortBy createDate (seed order), leafValue or title. */
    private void byType(Backend.Call call) throws IOException {
        String type = call.param("type").toUpperCase(Locale.ROOT);
        boolean known = type.equals("ALL") || Arrays.stream(ActionResponse.FrequencyResponse.values()).anyMatch(f -> f.name().equals(type))
                || Arrays.stream(ActionResponse.DifficultyResponse.values()).anyMatch(d -> d.name().equals(type));
        if (!known) {
            throw notFound("action type " + type);
        }
        List<ActionResponse> actions = new ArrayList<>(store.actions.values().stream().filter(a -> type.equals("ALL")
                || a.frequency.name().equals(type) || a.difficulty.name().equals(type)).toList());
        String sortBy = call.query.getOrDefault("sortBy", "createDate");
        switch (sortBy) {
            case "createDate" -> { } // the seed lists the actions oldest first
            case "leafValue" -> actions.sort(Comparator.comparingInt(a -> a.leafValue));
            case "title" -> actions.sort(Comparator.comparing(a -> a.title));
            default -> throw badRequest(null, "unknown sortBy " + sortBy);
        }
        if ("desc".equals(call.query.get("sortOrder"))) {
            Collections.reverse(actions);
        }
        int max = Integer.parseInt(call.query.getOrDefault("maxCount", String.valueOf(actions.size())));
        call.respond(list(actions.subList(0, Math.max(0, Math.min(max, actions.size())))));
    }

    /** The same action for everyone on a UTC day, among those the user can still complete. */
    private void dailyAction(Backend.Call call) throws IOException {
        List<ActionResponse> doable = store.actions.values().stream().filter(a -> stillDoable(call.user, a)).toList();
        if (doable.isEmpty()) {
            throw notFound("daily action");
        }
        LocalDate today = Store.today();
        ActionResponse action = doable.get((int) (today.toEpochDay() % doable.size()));
        boolean doneToday = call.user.completions.stream().anyMatch(c -> c.actionId().equals(action.id) && day(c.time()).equals(today));
        call.respond(DailyChallengeResponse.Companion.serializer(),
                new DailyChallengeResponse(7, action, completionsByAll(action.id, today), doneToday));
    }

    private boolean stillDoable(Store.User user, ActionResponse action) {
        return action.frequency != ActionResponse.FrequencyResponse.ONE_TIME || Store.completions(user, action.id) == 0;
    }

    private int completionsByAll(String actionId, LocalDate onDay) {
        int count = 0;
        for (Store.User user : store.users.values()) {
            for (Store.Completion done : user.completions) {
                count += done.actionId().equals(actionId) && (onDay == null || day(done.time()).equals(onDay)) ? 1 : 0;
            }
        }
        return count;
    }

    private static boolean matches(ActionResponse action, String query) {
        String q = query.toLowerCase(Locale.ROOT);
        return concat(List.of(action.title, action.description), action.tags, action.categories).stream()
                .anyMatch(text -> text.toLowerCase(Locale.ROOT).contains(q));
    }

    @SafeVarargs
    private static List<String> concat(List<String>... lists) {
        List<String> all = new ArrayList<>();
        for (List<String> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    private static LocalDate day(Instant time) {
        return time.atZone(ZoneOffset.UTC).toLocalDate();
    }

    static ActionActivityResponse activity(Store store, Store.User user, String actionId) {
        return new ActionActivityResponse(7, store.action(actionId), Store.completions(user, actionId),
                Store.lastCompletion(user, actionId).toString());
    }

    private void goals(Backend.Call call, boolean activeOnly) throws IOException {
        List<GoalResponse> goals = store.goals.values().stream().map(g -> goal(call.user, g))
                .filter(g -> !activeOnly || g.status == GoalStatusResponse.ACTIVE).toList();
        call.respond(GoalsListResponse.Companion.serializer(), new GoalsListResponse(1, goals));
    }

    /**
     * A goal as the user stands in it: each action inactive, active or complete (done at least
     * once); the goal complete once all its actions were done, active while any is active or done.
     */
    private GoalResponse goal(Store.User user, Store.Goal goal) {
        List<GoalActionResponse> actions = new ArrayList<>();
        boolean started = false;
        for (String id : goal.actionIds()) {
            int count = Store.completions(user, id);
            Instant last = Store.lastCompletion(user, id);
            GoalActionStatusResponse status = count > 0 ? GoalActionStatusResponse.COMPLETE
                    : user.active.containsKey(id) ? GoalActionStatusResponse.ACTIVE : GoalActionStatusResponse.INACTIVE;
            started |= status != GoalActionStatusResponse.INACTIVE;
            actions.add(new GoalActionResponse(15, id, status, count, last == null ? null : last.toString()));
        }
        boolean completed = user.completedGoals.containsKey(goal.info().id);
        GoalStatusResponse status = completed ? GoalStatusResponse.COMPLETED
                : started ? GoalStatusResponse.ACTIVE : GoalStatusResponse.INACTIVE;
        return new GoalResponse(31, goal.info(), new BadgeSubResponse(1, goal.badgeUrl()), actions, status, completed ? 1 : 0);
    }
}
