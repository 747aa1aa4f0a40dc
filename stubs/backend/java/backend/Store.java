// Stand-in for the app's own REST backend: its state, kept in memory. The catalogue (categories,
// actions, goals, projects and tiers, partners, products, impact messages, FAQ, reviews,
// questionnaire, postal codes) is read from the seed file; users, tokens and everything a user
// does are created by requests and live until the server stops.
package backend;

import static backend.Backend.JSON;
import static backend.Backend.badRequest;
import static backend.Backend.notFound;

import agency.five.getgreen.shared.network.model.ErrorBodyCode;
import agency.five.getgreen.shared.network.model.FaqResponse;
import agency.five.getgreen.shared.network.model.UserReviewsResponse;
import agency.five.getgreen.shared.network.model.account.AuthenticationResponse;
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody;
import agency.five.getgreen.shared.network.model.actions.response.ActionResponse;
import agency.five.getgreen.shared.network.model.categories.CategoryResponse;
import agency.five.getgreen.shared.network.model.goals.GoalSubResponse;
import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody;
import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.Question;
import agency.five.getgreen.shared.network.model.products.ProductResponse;
import agency.five.getgreen.shared.network.model.profile.AuthenticationTypeResponse;
import agency.five.getgreen.shared.network.model.profile.RenraRioEntryResponse;
import agency.five.getgreen.shared.network.model.projects.CertifyingAgencyResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectInfoResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectTierInfoResponse;
import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

final class Store {
    // ---- catalogue, from the seed ----
    final List<CategoryResponse> categories;
    final Map<String, ActionResponse> actions = new LinkedHashMap<>();
    final Map<String, Goal> goals = new LinkedHashMap<>();
    final Map<String, JsonObject> partners = new LinkedHashMap<>();
    final Map<String, ProductResponse> products = new LinkedHashMap<>();
    final Map<String, ProjectInfoResponse> projects = new LinkedHashMap<>();
    final List<ProjectTierInfoResponse> tiers;
    final List<CertifyingAgencyResponse> agencies;
    final List<FaqResponse> faq;
    final List<UserReviewsResponse> reviews;
    final List<Question> questions;
    final Map<String, JsonObject> postalCodes = new LinkedHashMap<>();
    final List<Impact> impactMessages = new ArrayList<>();
    final List<String> userGroups;
    final String backgroundImage;
    /** The bug-reporting SDK's part of the seed (features, first-seen times, user attributes). */
    final JsonObject sdkSeed;

    record Goal(GoalSubResponse info, String badgeUrl, List<String> actionIds) {
    }

    record Impact(int fromDay, String text) {
    }

    // ---- state ----
    final Map<String, User> users = new LinkedHashMap<>();
    final List<NotificationEventBody> notificationEvents = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Duration accessLifetime;
    private final Duration refreshLifetime = Duration.ofSeconds(Long.getLong("backend.refreshTokenTtl", 30L * 24 * 3600));
    private final SecureRandom random = new SecureRandom();
    private int ledgerIds;

    static final class User {
        final String guid = UUID.randomUUID().toString();
        final Instant timeAdded = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        final AuthenticationTypeResponse authType;
        final String externalId;
        final String partnerCode;
        String email;
        String userName;
        String firstName;
        String passwordHash;
        Instant passwordResetRequested;
        // settings and onboarding answers
        String zipCode = "";
        String neighborhood;
        boolean homeowner;
        List<String> categories = new ArrayList<>();
        List<Answer> answers = new ArrayList<>();
        // actions, goals, leaves
        final Map<String, Instant> active = new LinkedHashMap<>();
        final List<Completion> completions = new ArrayList<>();
        final Map<String, Instant> completedGoals = new LinkedHashMap<>();
        final List<RenraRioEntryResponse> ledger = new ArrayList<>();
        int totalLeaves;
        // projects: the active one, and per project the leaves and actions given while supporting
        String activeProject;
        final Map<String, int[]> support = new LinkedHashMap<>();
        // devices and subscription
        final Set<String> devices = new LinkedHashSet<>();
        ServiceCodeResponse service = ServiceCodeResponse.BASIC;
        Instant serviceSince = timeAdded;
        boolean trialUsed;

        User(AuthenticationTypeResponse authType, String externalId, String email, String firstName, String partnerCode) {
            this.authType = authType;
            this.externalId = externalId;
            this.email = email;
            this.firstName = firstName;
            // "PT0000" is the code the app reads as no partner.
            this.partnerCode = partnerCode == null ? "PT0000" : partnerCode;
        }

        boolean premium() {
            return service == ServiceCodeResponse.PREMIUM;
        }
    }

    record Completion(String actionId, Instant time, int leaves, String period) {
    }

    private record Session(String userGuid, String accessToken, Instant accessExpires, String refreshToken,
                           Instant refreshExpires) {
    }

    Store(Path seedFile, String baseUrl, Duration accessLifetime) throws IOException {
        this.accessLifetime = accessLifetime;
        // Image and link addresses in the seed are written against "{base}", this server.
        String text = Files.readString(seedFile, StandardCharsets.UTF_8).replace("{base}", baseUrl);
        JsonObject seed = JsonElementKt.getJsonObject(JSON.parseToJsonElement(text));
        categories = list(seed, "categories", CategoryResponse.Companion.serializer());
        for (ActionResponse action : list(seed, "actions", ActionResponse.Companion.serializer())) {
            actions.put(action.id, action);
        }
        for (JsonObject goal : objects(seed, "goals")) {
            GoalSubResponse info = JSON.decodeFromJsonElement(GoalSubResponse.Companion.serializer(), goal);
            goals.put(info.id, new Goal(info, str(goal, "badgeImageUrl"), strings(goal, "actionIds")));
        }
        for (JsonObject partner : objects(seed, "partners")) {
            partners.put(str(partner, "id"), partner);
        }
        for (ProductResponse product : list(seed, "products", ProductResponse.Companion.serializer())) {
            products.put(product.productId, product);
        }
        for (ProjectInfoResponse project : list(seed, "projects", ProjectInfoResponse.Companion.serializer())) {
            projects.put(project.id, project);
        }
        tiers = list(seed, "projectTiers", ProjectTierInfoResponse.Companion.serializer());
        tiers.sort((a, b) -> Integer.compare(a.minLeaves, b.minLeaves));
        agencies = list(seed, "certifyingAgencies", CertifyingAgencyResponse.Companion.serializer());
        faq = list(seed, "faq", FaqResponse.Companion.serializer());
        reviews = list(seed, "userReviews", UserReviewsResponse.Companion.serializer());
        questions = list(seed, "questionnaire", Question.Companion.serializer());
        for (JsonObject code : objects(seed, "postalCodes")) {
            postalCodes.put(str(code, "code"), code);
        }
        for (JsonObject impact : objects(seed, "impactMessages")) {
            impactMessages.add(new Impact(num(impact, "fromDay"), str(impact, "text")));
        }
        impactMessages.sort((a, b) -> Integer.compare(a.fromDay, b.fromDay));
        userGroups = strings(seed, "userGroups");
        backgroundImage = str(seed, "profileBackgroundImage");
        sdkSeed = seed.containsKey("sdk") ? JsonElementKt.getJsonObject(seed.get("sdk")) : new JsonObject(Map.of());
    }

    // ---- seed reading ----

    private static <T> List<T> list(JsonObject seed, String key, KSerializer<T> serializer) {
        return new ArrayList<>(JSON.decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(serializer), seed.get(key)));
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : JsonElementKt.getJsonArray(seed.get(key))) {
            result.add(JsonElementKt.getJsonObject(element));
        }
        return result;
    }

    static String str(JsonObject object, String key) {
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    private static int num(JsonObject object, String key) {
        return JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(object.get(key)));
    }

    private static List<String> strings(JsonObject object, String key) {
        return new ArrayList<>(JSON.decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(
                BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)), object.get(key)));
    }

    // ---- accounts and tokens ----

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    AuthenticationResponse register(String firstName, String email, String password, String partnerCode) {
        if (firstName.isBlank()) {
            throw badRequest(ErrorBodyCode.INVALID_USER_NAME, "first name is empty");
        }
        checkEmail(email, null);
        checkPassword(password);
        User user = new User(AuthenticationTypeResponse.PASSWORD, null, email.trim(), firstName.trim(), partnerCode);
        user.passwordHash = hash(password);
        add(user);
        return openSession(user);
    }

    AuthenticationResponse logIn(String usernameOrEmail, String password) {
        User user = findByNameOrEmail(usernameOrEmail);
        if (user == null || (user.passwordHash != null && !verify(password, user.passwordHash))) {
            throw badRequest(ErrorBodyCode.INVALID_CREDENTIALS, "wrong user name, email or password");
        }
        if (user.passwordHash == null) {
            throw badRequest(ErrorBodyCode.AUTH_TYPE_NOT_SUPPORTED, "this account signs in with " + user.authType);
        }
        return openSession(user);
    }

    /**
     * Signs up or logs in through a provider. The stand-in cannot verify a provider's token: the
     * account is the provider plus the token's subject ("sub" of a JWT's payload, else the token
     * itself), and the email comes from the JWT's "email" claim when there is one.
     */
    AuthenticationResponse logInWithProvider(String providerName, String idToken, String accessToken,
                                             String firstName, String lastName, String partnerCode) {
        AuthenticationTypeResponse provider;
        try {
            provider = AuthenticationTypeResponse.valueOf(providerName.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            provider = AuthenticationTypeResponse.PASSWORD;
        }
        if (provider == AuthenticationTypeResponse.PASSWORD) {
            throw badRequest(ErrorBodyCode.AUTH_TYPE_NOT_SUPPORTED, "unknown provider " + providerName);
        }
        String token = idToken != null && !idToken.isEmpty() ? idToken : accessToken;
        if (token == null || token.isEmpty()) {
            throw badRequest(ErrorBodyCode.INVALID_CREDENTIALS, "no provider token");
        }
        String subject = token;
        String email = "";
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonElementKt.getJsonObject(JSON.parseToJsonElement(
                        new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)));
                subject = claims.containsKey("sub") ? str(claims, "sub") : token;
                email = claims.containsKey("email") ? str(claims, "email") : "";
            } catch (RuntimeException notJwt) {
                // an opaque token: its text is the subject
            }
        }
        for (User user : users.values()) {
            if (user.authType == provider && subject.equals(user.externalId)) {
                return openSession(user);
            }
        }
        if (!email.isEmpty() && findByNameOrEmail(email) != null) {
            throw new Backend.Fail(409, ErrorBodyCode.EMAIL_EXISTS, "email already registered");
        }
        String name = (firstName == null ? "" : firstName) + (lastName == null || lastName.isEmpty() ? "" : " " + lastName);
        User user = new User(provider, subject, email, name.trim(), partnerCode);
        add(user);
        return openSession(user);
    }

    private void add(User user) {
        String base = user.email.isEmpty() ? "user" : user.email.substring(0, user.email.indexOf('@'));
        base = base.replaceAll("[^A-Za-z0-9._-]", "");
        String name = base.isEmpty() ? "user" : base;
        for (int i = 2; findByNameOrEmail(name) != null; i++) {
            name = base + i;
        }
        user.userName = name;
        users.put(user.guid, user);
    }

    User findByNameOrEmail(String key) {
        for (User user : users.values()) {
            if (key.equalsIgnoreCase(user.userName) || (!user.email.isEmpty() && key.equalsIgnoreCase(user.email))) {
                return user;
            }
        }
        return null;
    }

    void checkEmail(String email, User self) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw badRequest(ErrorBodyCode.INVALID_EMAIL, "not an email address");
        }
        User owner = findByNameOrEmail(email.trim());
        if (owner != null && owner != self) {
            throw new Backend.Fail(409, self == null ? ErrorBodyCode.EMAIL_EXISTS : ErrorBodyCode.USER_NAME_EMAIL_EXISTS,
                    "email already registered");
        }
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8) {
            throw badRequest(ErrorBodyCode.INVALID_PASSWORD, "the password needs at least 8 characters");
        }
    }

    void requestPasswordReset(String userNameOrEmail) {
        User user = findByNameOrEmail(userNameOrEmail.trim());
        if (user == null) {
            throw badRequest(ErrorBodyCode.INVALID_USER_NAME_EMAIL, "no such user name or email");
        }
        if (user.passwordHash == null) {
            throw badRequest(ErrorBodyCode.AUTH_TYPE_NOT_SUPPORTED, "this account signs in with " + user.authType);
        }
        user.passwordResetRequested = Instant.now();
    }

    void changePassword(User user, String oldPassword, String newPassword) {
        if (user.passwordHash == null) {
            throw badRequest(ErrorBodyCode.AUTH_TYPE_NOT_SUPPORTED, "this account signs in with " + user.authType);
        }
        if (!verify(oldPassword, user.passwordHash)) {
            throw badRequest(ErrorBodyCode.INVALID_CREDENTIALS, "the current password is wrong");
        }
        checkPassword(newPassword);
        user.passwordHash = hash(newPassword);
    }

    void delete(User user) {
        users.remove(user.guid);
        byAccess.values().removeIf(s -> s.userGuid.equals(user.guid));
        byRefresh.values().removeIf(s -> s.userGuid.equals(user.guid));
    }

    private AuthenticationResponse openSession(User user) {
        Instant now = Instant.now();
        Session session = new Session(user.guid, newToken(), now.plus(accessLifetime), newToken(), now.plus(refreshLifetime));
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return new AuthenticationResponse(7, session.accessToken, session.refreshToken, user.guid);
    }

    /** The user of an "Authorization: Bearer" header; 401 when it is missing, unknown or expired. */
    User authenticate(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        Session session = byAccess.get(token);
        if (session == null || !users.containsKey(session.userGuid)) {
            throw new Backend.Fail(401, null, "missing or unknown access token");
        }
        if (Instant.now().isAfter(session.accessExpires)) {
            throw new Backend.Fail(401, null, "access token expired");
        }
        return users.get(session.userGuid);
    }

    /**
     * Trades a refresh token for a new pair; the old pair stops working. An unknown (or already
     * used) refresh token is 403, an expired one 401: both end the app's session.
     */
    AuthenticationResponse refresh(String refreshToken) {
        Session session = byRefresh.remove(refreshToken);
        if (session == null || !users.containsKey(session.userGuid)) {
            throw new Backend.Fail(403, null, "unknown refresh token");
        }
        byAccess.remove(session.accessToken);
        if (Instant.now().isAfter(session.refreshExpires)) {
            throw new Backend.Fail(401, null, "refresh token expired");
        }
        return openSession(users.get(session.userGuid));
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String hash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(pbkdf2(password, salt));
    }

    private static boolean verify(String password, String stored) {
        String[] parts = stored.split(":");
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return MessageDigest.isEqual(expected, pbkdf2(password == null ? "" : password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- actions, goals, leaves ----

    ActionResponse action(String id) {
        ActionResponse action = actions.get(id);
        if (action == null) {
            throw notFound("action " + id);
        }
        return action;
    }

    void activate(User user, String actionId, String timeAdded) {
        action(actionId);
        user.active.putIfAbsent(actionId, instant(timeAdded));
    }

    /**
     * Completes an action: at most once per period of its frequency (else ALLOWED_COUNT_EXCEEDED),
     * earns its leaves times the body's value, leaves the active list, and completes each goal
     * whose actions are now all done, which earns the goal's bonus. Returns the goals it is in.
     */
    List<Goal> complete(User user, String actionId, CompleteActionBody body) {
        ActionResponse action = action(actionId);
        Instant time = instant(body.activityTime);
        if (!(body.value > 0)) {
            throw badRequest(null, "value must be positive");
        }
        String period = period(action.frequency, time);
        for (Completion done : user.completions) {
            if (done.actionId.equals(actionId) && done.period.equals(period)) {
                throw new Backend.Fail(409, ErrorBodyCode.ALLOWED_COUNT_EXCEEDED,
                        "already completed " + (period.equals("once") ? "once" : "in " + period));
            }
        }
        int leaves = (int) Math.round(action.leafValue * body.value);
        user.completions.add(new Completion(actionId, time, leaves, period));
        user.active.remove(actionId);
        if (user.activeProject != null && user.premium()) {
            user.support.computeIfAbsent(user.activeProject, p -> new int[2])[1]++;
        }
        earn(user, false, actionId, action.title, leaves, time);
        List<Goal> touched = new ArrayList<>();
        for (Goal goal : goals.values()) {
            if (!goal.actionIds.contains(actionId)) {
                continue;
            }
            touched.add(goal);
            if (!user.completedGoals.containsKey(goal.info.id)
                    && goal.actionIds.stream().allMatch(id -> completions(user, id) > 0)) {
                user.completedGoals.put(goal.info.id, time);
                earn(user, true, goal.info.id, goal.info.name, goal.info.bonusLeaves, time);
            }
        }
        return touched;
    }

    /** Adds leaves to the total and the ledger, and to the active project while premium. */
    private void earn(User user, boolean goal, String sourceId, String title, int leaves, Instant time) {
        user.totalLeaves += leaves;
        String id = "L" + (++ledgerIds);
        user.ledger.add(0, goal
                ? new RenraRioEntryResponse.Goal(31, id, time.toString(), title, user.totalLeaves, leaves)
                : new RenraRioEntryResponse.Action(31, id, time.toString(), title, user.totalLeaves, leaves));
        if (user.activeProject != null && user.premium()) {
            user.support.computeIfAbsent(user.activeProject, p -> new int[2])[0] += leaves;
        }
    }

    static int completions(User user, String actionId) {
        int count = 0;
        for (Completion done : user.completions) {
            count += done.actionId.equals(actionId) ? 1 : 0;
        }
        return count;
    }

    static Instant lastCompletion(User user, String actionId) {
        Instant last = null;
        for (Completion done : user.completions) {
            if (done.actionId.equals(actionId) && (last == null || done.time.isAfter(last))) {
                last = done.time;
            }
        }
        return last;
    }

    /** The period in which an action may be completed once, from its frequency. */
    static String period(ActionResponse.FrequencyResponse frequency, Instant time) {
        LocalDate day = time.atZone(ZoneOffset.UTC).toLocalDate();
        return switch (frequency) {
            case ONE_TIME -> "once";
            case DAILY -> day.toString();
            case WEEKLY -> day.get(IsoFields.WEEK_BASED_YEAR) + "-W" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case MONTHLY -> YearMonth.from(day).toString();
            case QUARTERLY -> day.getYear() + "-Q" + day.get(IsoFields.QUARTER_OF_YEAR);
            case YEARLY -> String.valueOf(day.getYear());
        };
    }

    static Instant instant(String text) {
        try {
            return Instant.parse(text);
        } catch (DateTimeParseException e) {
            throw badRequest(null, "not an ISO-8601 instant: " + text);
        }
    }

    static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }
}
