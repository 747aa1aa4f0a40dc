/*
 * Project calls as suspend functions: activateProject sends an ActivateProjectBody and resumes
 * with Unit, returning no data, while the four getters take only the continuation and each resume
 * with the response model named in their signature.
 */
package network.api;

import agency.five.getgreen.shared.network.model.projects.ActivateProjectBody;
import agency.five.getgreen.shared.network.model.projects.ActiveProjectResponse;
import agency.five.getgreen.shared.network.model.projects.CertifyingAgenciesListResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectTierInfoListResponse;
import agency.five.getgreen.shared.network.model.projects.ProjectsListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProjectsApi {
    Object activateProject(ActivateProjectBody activateProjectBody, Continuation<? super Unit> continuation);

    /**
     * Resumes with a single ActiveProjectResponse, not a list.
     */
    Object getActiveProject(Continuation<? super ActiveProjectResponse> continuation);

    Object getCertifyingAgencies(Continuation<? super CertifyingAgenciesListResponse> continuation);

    Object getProjects(Continuation<? super ProjectsListResponse> continuation);

    Object getProjectTiers(Continuation<? super ProjectTierInfoListResponse> continuation);
}
