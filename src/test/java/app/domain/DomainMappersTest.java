/*
 * Checks the two domain mappers. Each test fills a JSON template, decodes it with
 * kotlinx.serialization into GoalResponse or ProjectResponse, and passes the result to
 * Goal.GoalMapper or ProjectState.ProjectStateMapper. The templates hold a fixed response, and
 * each test fills their %s slots to add, drop or vary only the parts it checks. The project helper
 * also hands the mapper a catalogue of two certifying agencies, and the response names only one of
 * them.
 */
package app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import agency.five.getgreen.shared.network.model.goals.GoalResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectResponse;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class DomainMappersTest {
    /**
     * The first slot fills the userActions array. The second is appended after that array inside
     * the outer object, so a non-empty value must begin with a comma.
     */
    private static final String GOAL = "{\"goal\":{\"id\":\"g1\",\"name\":\"Water\",\"description\":\"Save water\",\"imageUrl\":\"img\",\"bonusLeaves\":5},"
            + "\"badge\":{\"imageUrl\":\"badge\"},\"status\":\"active\",\"userActions\":[%s]%s}";
    /**
     * The slots, in order, are the categories array, extra fields for the single supporter, and
     * the fields after tier. The last slot follows a comma, so each caller passes at least one
     * field there; an empty value would leave a comma before the closing brace.
     */
    private static final String PROJECT = "{\"projectInfo\":{\"id\":\"p1\",\"title\":\"Forest\",\"imageUrl\":\"pimg\",\"categories\":[%s],"
            + "\"certifyingAgencyIds\":[\"A\"],\"description\":\"d\",\"externalLinks\":[{\"title\":\"Site\",\"url\":\"https://site\"}],"
            + "\"impact\":\"i\",\"keywords\":[],\"location\":\"Oslo\",\"verificationDescription\":\"v\",\"locationImageUrl\":\"map\"},"
            + "\"projectData\":{\"projectId\":\"p1\",\"totalContributedLeaves\":700,\"totalUsers\":12},"
            + "\"supporters\":[{\"id\":\"u1\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"username\":\"ann\",\"rank\":1,\"leafCount\":50,\"actionCount\":3%s}],"
            + "\"tier\":{\"minLeaves\":100,\"maxLeaves\":499,\"label\":\"Oak\",\"badgeColor\":\"#4CAF50\",\"leafCount\":40},%s}";

    private final Json json = Json.Default;

    private Goal goal(String actions, String rest) {
        return Goal.GoalMapper.fromResponse(json.decodeFromString(GoalResponse.Companion.serializer(), String.format(GOAL, actions, rest)));
    }

    private ProjectState project(String categories, String supporterRest, String rest) {
        ProjectResponse response = json.decodeFromString(ProjectResponse.Companion.serializer(), String.format(PROJECT, categories, supporterRest, rest));
        CertifyingAgency listed = new CertifyingAgency("A", "Agency A", "https://a", "da", "ia");
        CertifyingAgency other = new CertifyingAgency("B", "Agency B", "https://b", "db", "ib");
        // The catalogue lists B before A while the response names only A, so the mapper has to
        // choose agencies by code, not by position. The active-project test expects exactly one,
        // with code A.
        return ProjectState.ProjectStateMapper.fromResponse(response, Arrays.asList(other, listed));
    }

    @Test
    public void goalMapperReadsEveryPartOfAFullResponse() {
        // The first action is inactive and the second is complete, with a count and a timestamp.
        // The outer completeCount of 1 becomes the last constructor argument of the expected Goal.
        Goal goal = goal("{\"actionId\":\"a1\",\"status\":\"inactive\"},{\"actionId\":\"a2\",\"status\":\"complete\",\"completeCount\":4,"
                + "\"lastCompleteTime\":\"2026-03-04T10:00:00Z\"}", ",\"completeCount\":1");
        // Statuses keep the response order, and the completed action's timestamp is kept only as
        // its calendar date.
        assertEquals(new Goal("g1", "Water", "Save water", "img", "badge", 5,
                Arrays.asList(new MissionStatus.Inactive("a1"), new MissionStatus.Completed("a2", 4, LocalDate.Companion.parse("2026-03-04"))),
                2, 1), goal);
    }

    @Test
    public void goalMapperTakesDefaultsForMissingCountsAndNeedsADateOnlyForCompletedActions() {
        // With the second slot empty, no completeCount is sent, and the mapped count falls back to
        // 0.
        Goal goal = goal("{\"actionId\":\"a1\",\"status\":\"active\"}", "");
        assertEquals(0, goal.completedCount);
        assertEquals(Collections.singletonList(new MissionStatus.Active("a1")), goal.actionStatuses);
        // A complete action without lastCompleteTime makes the mapper throw a NullPointerException
        // instead of producing a Completed status with no date.
        assertThrows(NullPointerException.class, () -> goal("{\"actionId\":\"a2\",\"status\":\"complete\"}", ""));
    }

    @Test
    public void projectMapperBuildsAnActiveProjectFromAFullResponse() {
        // Two categories are sent and only the first is kept. The supporter gets an imageUrl and a
        // serviceCode, and the project is active with its own leaf progress of 30 out of 90.
        ProjectState state = project("\"Nature\",\"Water\"", ",\"imageUrl\":\"uimg\",\"serviceCode\":\"GGPLUS\"",
                "\"isActive\":true,\"currentLeaves\":30,\"targetLeaves\":90");
        ProjectState.Active active = (ProjectState.Active) state;
        ProjectInfo info = active.projectInfo;
        assertEquals("Nature", info.category);
        assertEquals(700, info.totalLeafCount);
        assertEquals(12, info.membersCount);
        assertEquals(1, info.certifyingAgencies.size());
        assertEquals("A", info.certifyingAgencies.get(0).code);
        // The link's middle field has nothing in the response to come from, so it is mapped as an
        // empty string.
        assertEquals(new ExternalLink("Site", "", "https://site"), info.externalLinks.get(0));
        // The user's currentLeaves of 30 lands in userLeafCountInTier, while the tier's own
        // leafCount of 40 stays separate in leafCountInTier.
        assertEquals(30, active.tier.userLeafCountInTier);
        assertEquals(40, active.tier.leafCountInTier);
        assertEquals("Oak", active.tier.projectTierInfo.label);
        ProjectSupporter supporter = active.projectSupporters.get(0);
        // A supporter carrying a serviceCode is read as premium; the inactive test shows that a
        // supporter without one is not.
        assertTrue(supporter.user.isPremium);
        assertEquals("uimg", supporter.user.imageUrl);
        assertEquals(50, supporter.totalContributedLeaves);
    }

    @Test
    public void projectMapperBuildsAnInactiveProjectWhenOptionalPartsAreMissing() {
        // Empty categories, no supporter extras and isActive false give the Inactive case. It gets
        // a fixed category text, and the tier is still read from the response.
        ProjectState state = project("", "", "\"isActive\":false");
        ProjectState.Inactive inactive = (ProjectState.Inactive) state;
        assertEquals("NO CATEGORY", inactive.projectInfo.category);
        assertEquals(40, inactive.tier.leafCountInTier);
        ProjectSupporter supporter = inactive.projectSupporters.get(0);
        assertFalse(supporter.user.isPremium);
    }
}
