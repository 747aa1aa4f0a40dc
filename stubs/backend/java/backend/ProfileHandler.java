// Stand-in for the app's own REST backend: the signed-in user's profile, earned-leaves ledger, user
// groups, settings, onboarding questionnaire, device tokens, subscription and impact messages.
package backend;

import static backend.Backend.arr;
import static backend.Backend.badRequest;
import static backend.Backend.notFound;
import static backend.Backend.obj;
import static backend.Backend.tree;

import agency.five.getgreen.shared.model.FcmTokenUploadBody;
import agency.five.getgreen.shared.network.model.ErrorBodyCode;
import agency.five.getgreen.shared.network.model.UserGroupsResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActionActivityResponse;
import agency.five.getgreen.shared.network.model.categories.CategoryResponse;
import agency.five.getgreen.shared.network.model.impact.ImpactMessageResponse;
import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.OptionResponse;
import agency.five.getgreen.shared.network.model.onboarding.Question;
import agency.five.getgreen.shared.network.model.profile.AchievementResponse;
import agency.five.getgreen.shared.network.model.profile.BadgeSubResponse;
import agency.five.getgreen.shared.network.model.profile.EarnedRenraRioResponse;
import agency.five.getgreen.shared.network.model.profile.GoalSubResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileActivityResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileLeavesByCategoryResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileResponse;
import agency.five.getgreen.shared.network.model.settings.SettingsRequest;
import agency.five.getgreen.shared.network.model.settings.SettingsResponse;
import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse;
import agency.five.getgreen.shared.network.model.subscription.SubscriptionStateResponse;
import agency.five.getgreen.shared.network.model.subscription.SubscriptionTokenBody;
import agency.five.getgreen.shared.network.model.subscription.UserServiceResponse;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

final class ProfileHandler {
    private final Store store;

    ProfileHandler(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        // With X-OGUID the profile of another user: readable while that user supports a project
        // (supporters are listed publicly), else PRIVACY_NOT_ALLOWED.
        backend.route("GET", "/account/profile", true, call -> {
            String other = call.header("X-OGUID");
            Store.User user = other == null ? call.user : store.users.get(other);
            if (user == null) {
                throw notFound("user " + other);
            }
            if (user != call.user && user.activeProject == null) {
                throw new Backend.Fail(403, ErrorBodyCode.PRIVACY_NOT_ALLOWED, "this profile is private");
            }
            call.respond(ProfileResponse.Companion.serializer(), profile(user));
        });
        backend.route("GET", "/account/ledger", true, call ->
                call.respond(EarnedRenraRioResponse.Companion.serializer(), new EarnedRenraRioResponse(1, call.user.ledger)));
        backend.route("GET", "/account/user-groups", true, call ->
                call.respond(UserGroupsResponse.Companion.serializer(), new UserGroupsResponse(1, store.userGroups)));
        backend.route("GET", "/account/profile/settings", true, call ->
                call.respond(SettingsResponse.Companion.serializer(), settings(call.user)));
        backend.route("POST", "/account/profile/settings", true, call -> {
            updateSettings(call.user, call.body(SettingsRequest.Companion.serializer()));
            call.noContent();
        });
        backend.route("GET", "/account/onboard", true, call -> call.respond(obj(
                "questions", obj("items", arr(store.questions.stream().map(q -> tree(Question.Companion.serializer(), q)).toList())),
                "answers", obj("answers", answers(call.user.answers)))));
        backend.route("POST", "/account/onboard", true, call -> {
            JsonObject body = JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText()));
            List<Answer> answers = Backend.JSON.decodeFromJsonElement(
                    BuiltinSerializersKt.ListSerializer(Answer.Companion.serializer()), body.get("answers"));
            answer(call.user, answers);
            call.noContent();
        });
        backend.route("POST", "/account/device", true, call -> {
            FcmTokenUploadBody body = call.body(FcmTokenUploadBody.Companion.serializer());
            if (body.token.isEmpty()) {
                throw badRequest(null, "empty device token");
            }
            if (call.user.devices.contains(body.token)) {
                throw new Backend.Fail(409, ErrorBodyCode.DEVICE_ALREADY_REGISTERED, "device already registered");
            }
            store.users.values().forEach(u -> u.devices.remove(body.token));
            call.user.devices.add(body.token);
            call.noContent();
        });
        backend.route("GET", "/account/service/active-service", true, call -> subscription(call, call.user));
        // A purchase made in the store: only a test's own call gets here, the billing stand-in
        // answers unpaid. Any non-empty purchase token makes the user premium.
        backend.route("POST", "/account/service/signup-by-appstore/{platform}", true, call -> {
            if (!call.param("platform").equals("GOOGLE") && !call.param("platform").equals("APPLE")) {
                throw notFound("store " + call.param("platform"));
            }
            SubscriptionTokenBody body = call.body(SubscriptionTokenBody.Companion.serializer());
            if (body.billingId.isEmpty() || body.billingToken.isEmpty()) {
                throw badRequest(null, "empty purchase");
            }
            call.user.service = ServiceCodeResponse.PREMIUM;
            call.user.serviceSince = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            call.user.trialUsed = true;
            subscription(call, call.user);
        });
        // The message for a number of days since the user started; {leaves}, {actions} and {days}
        // in its text are filled from the user's state.
        backend.route("GET", "/account/tip/{days}", true, call -> {
            int days = Integer.parseInt(call.param("days"));
            Store.Impact message = null;
            for (Store.Impact impact : store.impactMessages) {
                message = impact.fromDay() <= days ? impact : message;
            }
            if (message == null) {
                throw notFound("impact message for day " + days);
            }
            String text = message.text().replace("{leaves}", String.valueOf(call.user.totalLeaves))
                    .replace("{actions}", String.valueOf(call.user.completions.size())).replace("{days}", String.valueOf(days));
            call.respond(ImpactMessageResponse.Companion.serializer(), new ImpactMessageResponse(1, text));
        });
    }

    private static void subscription(Backend.Call call, Store.User user) throws java.io.IOException {
        call.respond(SubscriptionStateResponse.Companion.serializer(),
                new SubscriptionStateResponse(1, new UserServiceResponse(3, user.service, !user.trialUsed)));
    }

    /** The profile, with this week's (Monday to Sunday, UTC) activity. */
    private ProfileResponse profile(Store.User user) {
        LocalDate today = Store.today();
        LocalDate start = today.with(DayOfWeek.MONDAY);
        LocalDate end = start.plusDays(6);
        LocalDate joined = user.timeAdded.atZone(ZoneOffset.UTC).toLocalDate();
        List<ProfileActivityResponse> days = new ArrayList<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            int leaves = 0;
            boolean active = false;
            for (Store.Completion done : user.completions) {
                if (day(done.time()).equals(day)) {
                    leaves += done.leaves();
                    active = true;
                }
            }
            days.add(new ProfileActivityResponse(15, day.atStartOfDay().toInstant(ZoneOffset.UTC).toString(), active,
                    !day.isBefore(joined) && !day.isAfter(today), leaves));
        }
        int weekLeaves = 0;
        int monthLeaves = 0;
        Map<String, Integer> byCategory = new LinkedHashMap<>();
        List<String> weekActions = new ArrayList<>();
        for (Store.Completion done : user.completions) {
            LocalDate day = day(done.time());
            monthLeaves += YearMonth.from(day).equals(YearMonth.from(today)) ? done.leaves() : 0;
            if (day.isBefore(start) || day.isAfter(end)) {
                continue;
            }
            weekLeaves += done.leaves();
            for (String category : store.action(done.actionId()).categories) {
                byCategory.merge(category, done.leaves(), Integer::sum);
            }
            if (!weekActions.contains(done.actionId())) {
                weekActions.add(done.actionId());
            }
        }
        List<ActionActivityResponse> activity = weekActions.stream().map(id -> ActionsHandler.activity(store, user, id)).toList();
        List<ProfileLeavesByCategoryResponse> categories = byCategory.entrySet().stream()
                .map(e -> new ProfileLeavesByCategoryResponse(3, e.getKey(), e.getValue())).toList();
        List<AchievementResponse> achievements = user.completedGoals.keySet().stream().map(store.goals::get)
                .map(g -> new AchievementResponse(3, new GoalSubResponse(3, g.info().id, g.info().name), new BadgeSubResponse(1, g.badgeUrl())))
                .toList();
        String name = user.firstName.isEmpty() ? user.userName : user.firstName;
        JsonObject postal = store.postalCodes.get(user.zipCode);
        String location = postal == null ? "" : Store.str(postal, "city") + ", " + Store.str(postal, "stateCode");
        return new ProfileResponse(-1, user.guid, store.backgroundImage, "", user.serviceSince.toString(), user.service,
                user.timeAdded.toString(), user.userName, name.substring(0, 1).toUpperCase(Locale.ROOT), user.partnerCode,
                user.zipCode, location, user.totalLeaves, user.completions.size(), user.completedGoals.size(),
                start.atStartOfDay().toInstant(ZoneOffset.UTC).toString(), end.atStartOfDay().toInstant(ZoneOffset.UTC).toString(),
                days, activity, achievements, weekLeaves, monthLeaves, categories, user.authType);
    }

    private static LocalDate day(Instant time) {
        return time.atZone(ZoneOffset.UTC).toLocalDate();
    }

    private SettingsResponse settings(Store.User user) {
        List<OptionResponse> allCategories = new ArrayList<>();
        for (CategoryResponse category : store.categories) {
            allCategories.add(new OptionResponse(7, category.text, category.text, category.image));
        }
        return new SettingsResponse(-1, user.userName, user.firstName, user.email, user.zipCode, user.homeowner,
                user.categories, user.neighborhood, allCategories, neighborhoods());
    }

    private List<OptionResponse> neighborhoods() {
        for (Question question : store.questions) {
            if (question instanceof Question.Neighborhood neighborhood) {
                return neighborhood.options;
            }
        }
        return List.of();
    }

    private void updateSettings(Store.User user, SettingsRequest request) {
        if (request.userName.isBlank()) {
            throw badRequest(ErrorBodyCode.INVALID_USER_NAME, "user name is empty");
        }
        Store.User owner = store.findByNameOrEmail(request.userName.trim());
        if (owner != null && owner != user) {
            throw new Backend.Fail(409, ErrorBodyCode.USER_NAME_EMAIL_EXISTS, "user name taken");
        }
        if (!(request.email.isEmpty() && user.email.isEmpty())) {
            store.checkEmail(request.email, user);
        }
        for (String category : request.categories) {
            if (store.categories.stream().noneMatch(c -> c.text.equals(category))) {
                throw badRequest(null, "unknown category " + category);
            }
        }
        String neighborhood = request.neighborhood == null || request.neighborhood.isEmpty() ? null : request.neighborhood;
        if (neighborhood != null && neighborhoods().stream().noneMatch(o -> o.id.equals(neighborhood))) {
            throw badRequest(null, "unknown neighborhood " + neighborhood);
        }
        user.userName = request.userName.trim();
        user.email = request.email.trim();
        user.firstName = request.firstName;
        user.categories = new ArrayList<>(request.categories);
        user.neighborhood = neighborhood;
        user.homeowner = request.homeowner;
        user.zipCode = request.zipCode;
    }

    /**
     * Keeps the whole list of answers the app posts, each checked against its question, and
     * applies them to the settings: zip code, home ownership ("yes"), categories of interest (the
     * aspects question's options are category names) and neighborhood.
     */
    private void answer(Store.User user, List<Answer> answers) {
        for (Answer answer : answers) {
            Question question = store.questions.stream().filter(q -> q.getId().equals(answer.getQuestionId())).findFirst()
                    .orElseThrow(() -> badRequest(null, "unknown question " + answer.getQuestionId()));
            if (answer instanceof Answer.WithText text && question instanceof Question.Zip) {
                user.zipCode = text.text;
            } else if (answer instanceof Answer.WithOptions chosen && !(question instanceof Question.Zip)) {
                List<OptionResponse> options = options(question);
                for (String id : chosen.optionIds) {
                    if (options.stream().noneMatch(o -> o.id.equals(id))) {
                        throw badRequest(null, "unknown option " + id + " of question " + question.getId());
                    }
                }
                if (question instanceof Question.Homeowner) {
                    user.homeowner = chosen.optionIds.contains("yes");
                } else if (question instanceof Question.Aspects) {
                    user.categories = new ArrayList<>(chosen.optionIds);
                } else if (question instanceof Question.Neighborhood) {
                    user.neighborhood = chosen.optionIds.isEmpty() ? null : chosen.optionIds.get(0);
                }
            } else {
                throw badRequest(null, "wrong kind of answer to question " + question.getId());
            }
        }
        user.answers = new ArrayList<>(answers);
    }

    private static List<OptionResponse> options(Question question) {
        if (question instanceof Question.Aspects q) {
            return q.options;
        } else if (question instanceof Question.Activities q) {
            return q.options;
        } else if (question instanceof Question.Neighborhood q) {
            return q.options;
        } else if (question instanceof Question.Homeowner q) {
            return q.options;
        }
        return List.of();
    }

    private static JsonElement answers(List<Answer> answers) {
        return arr(answers.stream().map(a -> tree(Answer.Companion.serializer(), a)).toList());
    }
}
