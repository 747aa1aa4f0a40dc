/*
 * Builds shareable dynamic links for projects, goals and actions. Each method loads the entity by
 * id, takes the first value its flow emits and unwraps it with getOrThrow, so a failed lookup
 * throws to the caller before any link is built. The entity's title or name, description and image
 * URL become social meta tags. These tags go to the platform link builder together with the
 * matching link details and the app identifiers from the build configuration.
 */
package app.dynamiclinks

import app.actions.HomeActionsUseCase
import app.actions.QueryActionInvoker
import app.core5.ApiConfig
import app.usecase.goals.QueryGoal
import usecase.projects.QueryProjectById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DynamicLinkBuilderImpl(
        private val queryAction: HomeActionsUseCase,
        private val queryProjectById: QueryProjectById,
        private val queryGoal: QueryGoal,
        private val platformDynamicLinkBuilder: DynamicLinkBuilder,
        private val buildVariant: ApiConfig
) : LinkService {

    override suspend fun shortenLink(id: String): String {
        val project = queryProjectById(id).first().getOrThrow()
        val projectDetails = LinkDetails.ProjectDetails(id)
        val socialMetaTagParams = SocialMetaTagParams(
                project.projectInfo.title,
                project.projectInfo.description,
                project.projectInfo.imageUrl
        )
        // Only this call runs on the main dispatcher; the data loading above stays on the caller's
        // context.
        return withContext(Dispatchers.Main) {
            platformDynamicLinkBuilder.buildLink(
                    projectDetails,
                    AndroidParams(buildVariant.packageName),
                    IosParams(buildVariant.bundleId, buildVariant.buildId),
                    socialMetaTagParams
            )
        }
    }

    override suspend fun fetchPreview(id: String): String {
        // The goal is read straight from the query's repository, and its name, not a title,
        // becomes the tag title.
        val result = queryGoal.repository.getGoal(id).first().getOrThrow()
        val details = LinkDetails.GoalDetails(id)
        val socialMetaTagParams = SocialMetaTagParams(result.name, result.description, result.imageUrl)
        return withContext(Dispatchers.Main) {
            platformDynamicLinkBuilder.buildLink(details, AndroidParams(buildVariant.packageName),
                    IosParams(buildVariant.bundleId, buildVariant.buildId), socialMetaTagParams)
        }
    }

    override suspend fun expandLink(id: String): String {
        // A QueryActionInvoker is built for this id and invoked at once, and only the first result
        // of the returned flow is used.
        val queryActionResult = QueryActionInvoker(queryAction, id)().first().getOrThrow()
        val actionDetails = LinkDetails.ActionDetails(id)
        val socialMetaTagParams = SocialMetaTagParams(queryActionResult.title, queryActionResult.description, queryActionResult.imageUrl)
        return withContext(Dispatchers.Main) {
            platformDynamicLinkBuilder.buildLink(actionDetails, AndroidParams(buildVariant.packageName),
                    IosParams(buildVariant.bundleId, buildVariant.buildId), socialMetaTagParams)
        }
    }
}
