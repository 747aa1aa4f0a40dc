/*
 * Checks the kotlinx.serialization models of the server API against the default Json setup,
 * covering the account, action, goal, project, settings and onboarding types. Each test decodes
 * hand-written JSON and reads the fields that the mapping produces. Most tests then encode the
 * value and decode it again, and the comparison with the original holds only because the models
 * compare by value. Exact encoded strings are checked wherever field order, defaults or type tags
 * matter, and a missing required field is shown to fail decoding.
 */
package agency.five.getgreen.shared.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import agency.five.getgreen.shared.network.model.account.AuthenticationResponse;
import agency.five.getgreen.shared.network.model.account.LogInBody;
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody;
import agency.five.getgreen.shared.network.model.actions.response.ActionResponse;
import agency.five.getgreen.shared.network.model.actions.response.ActiveActionResponse;
import agency.five.getgreen.shared.network.model.goals.GoalActionStatusResponse;
import agency.five.getgreen.shared.network.model.goals.GoalResponse;
import agency.five.getgreen.shared.network.model.goals.GoalStatusResponse;
import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.Question;
import agency.five.getgreen.shared.network.model.projects.ProjectDataResponse;
import agency.five.getgreen.shared.network.model.settings.SettingsResponse;
import agency.five.getgreen.shared.network.model.subscription.UserServiceResponse;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ServerModelsTest {
    /**
     * Json.Default leaves out properties that equal their defaults and rejects unknown keys, and
     * the exact-string checks below depend on both behaviours.
     */
    private final Json json = Json.Default;

    /**
     * Encodes and then decodes with the same serializer; the result equals the input only when
     * every field survives the trip.
     */
    private <T> T roundTrip(KSerializer<T> serializer, T value) {
        return json.decodeFromString(serializer, json.encodeToString(serializer, value));
    }

    @Test
    public void accountModelsRoundTripAndRequireEveryField() {
        KSerializer<AuthenticationResponse> auth = AuthenticationResponse.Companion.serializer();
        AuthenticationResponse response = json.decodeFromString(auth, "{\"accessToken\":\"a1\",\"refreshToken\":\"r1\",\"userGuid\":\"u1\"}");
        assertEquals("u1", response.userGuid);
        assertEquals(response, roundTrip(auth, response));
        // The encoded keys follow the order in which the properties are declared, so this string
        // fixes both the names and their order.
        assertEquals("{\"usernameOrEmail\":\"ann@example.org\",\"password\":\"pw123456\"}",
                json.encodeToString(LogInBody.Companion.serializer(), new LogInBody("ann@example.org", "pw123456")));

        // userGuid has no default, so leaving it out makes decoding throw MissingFieldException,
        // and the message names that field.
        MissingFieldException missing = assertThrows(MissingFieldException.class,
                () -> json.decodeFromString(auth, "{\"accessToken\":\"a1\",\"refreshToken\":\"r1\"}"));
        assertTrue(missing.getMessage().contains("userGuid"));
    }

    @Test
    public void optionalFieldsTakeTheirDefaultsAndAreLeftOutWhenEncoded() {
        KSerializer<CompleteActionBody> complete = CompleteActionBody.Companion.serializer();
        // Only activityTime is given, so value falls back to its default of 1.0.
        CompleteActionBody body = json.decodeFromString(complete, "{\"activityTime\":\"2026-12-13T10:00:00Z\"}");
        assertEquals(1.0, body.value, 0.0);
        // Because value equals its default, encoding leaves it out and gives back exactly the
        // input text.
        assertEquals("{\"activityTime\":\"2026-12-13T10:00:00Z\"}", json.encodeToString(complete, body));

        // isTrialAvailable is absent from the JSON, so it takes its default, false.
        assertFalse(json.decodeFromString(UserServiceResponse.Companion.serializer(), "{\"serviceCode\":\"GGPLUS\"}").isTrialAvailable);

        // The code string maps to the enum constant of the same name, and the missing message
        // defaults to an empty string.
        ErrorBody error = json.decodeFromString(ErrorBody.Companion.serializer(), "{\"code\":\"ALLOWED_COUNT_EXCEEDED\"}");
        assertEquals(ErrorBodyCode.ALLOWED_COUNT_EXCEEDED, error.code);
        assertEquals("", error.message);
    }

    @Test
    public void actionWithItsEnumsAndListsRoundTrips() {
        // A full action: difficulty and frequency use upper-case enum names, the lists may be
        // empty, and the single video has no imageUrl.
        String text = "{\"action\":{\"id\":\"a1\",\"imageUrl\":\"http://img/a1\",\"title\":\"Cycle to work\",\"partnerId\":\"PT0000\","
                + "\"difficulty\":\"MODERATE\",\"leafValue\":3,\"description\":\"Leave the car\",\"tags\":[\"transport\"],"
                + "\"categories\":[\"c1\"],\"similarActionsIds\":[],\"relatedProductsIds\":[],"
                + "\"videos\":[{\"length\":\"1:00\",\"title\":\"How\",\"url\":\"http://v/1\"}],"
                + "\"externalLinks\":[{\"title\":\"More\",\"url\":\"http://l/1\"}],\"frequency\":\"DAILY\"}}";
        KSerializer<ActiveActionResponse> serializer = ActiveActionResponse.Companion.serializer();
        ActiveActionResponse active = json.decodeFromString(serializer, text);
        assertEquals(ActionResponse.DifficultyResponse.MODERATE, active.action.difficulty);
        assertEquals(ActionResponse.FrequencyResponse.DAILY, active.action.frequency);
        // The video's missing imageUrl decodes to its empty-string default.
        assertEquals("", active.action.videos.get(0).imageUrl);
        assertEquals(active, roundTrip(serializer, active));
    }

    @Test
    public void goalWithNestedActionsDecodesAndEncodesBack() {
        // Statuses are lower-case here, and the second user action has no completeCount.
        String text = "{\"goal\":{\"id\":\"g1\",\"name\":\"Water\",\"description\":\"Save water\",\"imageUrl\":\"http://img/g1\",\"bonusLeaves\":5},"
                + "\"badge\":{\"imageUrl\":\"http://img/b1\"},\"userActions\":[{\"actionId\":\"a1\",\"status\":\"complete\",\"completeCount\":2,"
                + "\"lastCompleteTime\":\"2026-12-01\"},{\"actionId\":\"a2\",\"status\":\"active\"}],\"status\":\"active\",\"completeCount\":1}";
        KSerializer<GoalResponse> serializer = GoalResponse.Companion.serializer();
        GoalResponse goal = json.decodeFromString(serializer, text);
        assertEquals("g1", goal.goal.id);
        assertEquals(GoalStatusResponse.ACTIVE, goal.status);
        // The JSON key userActions is read into the actions property and completeCount into
        // completedCount, so the model maps these JSON names onto different property names.
        assertEquals(GoalActionStatusResponse.COMPLETE, goal.actions.get(0).status);
        assertEquals(2, goal.actions.get(0).completedCount);
        // completeCount is missing for a2, so completedCount defaults to 0.
        assertEquals(0, goal.actions.get(1).completedCount);
        assertEquals(goal, roundTrip(serializer, goal));
    }

    @Test
    public void projectAndSettingsModelsRoundTrip() {
        String projectText = "{\"projectId\":\"p1\",\"totalContributedLeaves\":120,\"totalUsers\":7}";
        ProjectDataResponse project = json.decodeFromString(ProjectDataResponse.Companion.serializer(), projectText);
        assertEquals(120, project.totalContributedLeaves);
        // All three fields are given with non-default values, so re-encoding reproduces the input
        // text exactly.
        assertEquals(projectText, json.encodeToString(ProjectDataResponse.Companion.serializer(), project));

        KSerializer<SettingsResponse> serializer = SettingsResponse.Companion.serializer();
        SettingsResponse settings = json.decodeFromString(serializer,
                "{\"userName\":\"ann\",\"email\":\"ann@example.org\",\"zipCode\":\"10001\",\"categories\":[\"food\"],"
                        + "\"allCategories\":[{\"id\":\"food\",\"text\":\"Food\"}],\"allNeighborhoods\":[{\"id\":\"urban\",\"text\":\"Urban\"}]}");
        assertEquals("10001", settings.zipCode);
        // homeowner is not in the JSON, so it defaults to false.
        assertFalse(settings.homeowner);
        assertEquals(settings, roundTrip(serializer, settings));
    }

    @Test
    public void questionsAndAnswersAreChosenByTheirTypeName() {
        // The type key picks the subclass, and ZIP decodes to Question.Zip.
        Question question = json.decodeFromString(Question.Companion.serializer(),
                "{\"type\":\"ZIP\",\"id\":\"q1\",\"text\":\"Your postal code?\",\"comment\":\"\"}");
        assertTrue(question instanceof Question.Zip);
        assertEquals("q1", question.getId());

        Answer answer = new Answer.WithText("q1", "10001");
        String encoded = json.encodeToString(Answer.Companion.serializer(), answer);
        // Encoding a subclass through the base serializer writes its type tag first, TEXT for
        // WithText, followed by the subclass's own fields.
        assertEquals("{\"type\":\"TEXT\",\"id\":\"q1\",\"text\":\"10001\"}", encoded);
        // Decoding the same text through the base serializer reads the tag back and gives a
        // WithText equal to the original.
        assertEquals(answer, json.decodeFromString(Answer.Companion.serializer(), encoded));
    }
}
