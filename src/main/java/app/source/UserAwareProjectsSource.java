/*
 * Decorates a ProjectsRepository so that its project list, active project and tiers streams are
 * re-exposed through ReportMessage.userAwareFlow, which is fed by an authentication source and a
 * network state publisher. The constructor wraps one suspend lambda per stream into a SharedFlow,
 * and the getters return those fixed instances. refresh, reload and activateProject call the
 * wrapped repository directly. activateProject also turns a result that completes without
 * suspending into Unit.
 */
package app.source;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import app.domain.ProjectState;
import app.network.NetworkStatePublisher;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import useraware.ReportMessage;

public final class UserAwareProjectsSource implements UserAwareProjectsContract, ProjectsRepository {
    /**
     * The wrapped repository, read by the three lambdas each time they run and called by the
     * forwarding operations.
     */
    public final ProjectsRepository projectsSource;
    public final SharedFlow allProjects;
    public final SharedFlow activeProject;
    public final SharedFlow projectTiers;

    /**
     * Suspend lambda of one argument that backs activeProject; its body never suspends and returns
     * the wrapped flow object itself.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.ProjectsSourceUserAwareImpl$activeProject$1",
            f = "ProjectsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class ActiveProjectLambda extends SuspendLambda implements Function1<Object, Object> {

        public ActiveProjectLambda(Continuation<? super ActiveProjectLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new ActiveProjectLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            // invoke runs a fresh instance from create rather than this template, which was built
            // with a null completion, and starts it with Unit as the incoming result.
            return ((ActiveProjectLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Passes when started from invoke, because the incoming result is then Unit.
            ResultKt.throwOnFailure(result);
            // activeProject reads the wrapped getActiveProjectFlow, lazily each time the lambda runs.
            return UserAwareProjectsSource.this.projectsSource.getActiveProjectFlow();
        }
    }

    /**
     * Same lambda shape, backing allProjects.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.ProjectsSourceUserAwareImpl$allProjects$1",
            f = "ProjectsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class AllProjectsLambda extends SuspendLambda implements Function1<Object, Object> {

        public AllProjectsLambda(Continuation<? super AllProjectsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new AllProjectsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((AllProjectsLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // allProjects is backed by the wrapped getProjectsFlow.
            return UserAwareProjectsSource.this.projectsSource.getProjectsFlow();
        }
    }

    /**
     * Same lambda shape, backing projectTiers.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.ProjectsSourceUserAwareImpl$projectTiers$1",
            f = "ProjectsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class ProjectTiersLambda extends SuspendLambda implements Function1<Object, Object> {

        public ProjectTiersLambda(Continuation<? super ProjectTiersLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new ProjectTiersLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((ProjectTiersLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // projectTiers is backed by the wrapped getTiersFlow.
            return UserAwareProjectsSource.this.projectsSource.getTiersFlow();
        }
    }

    public UserAwareProjectsSource(ProjectsRepository projectsSource, AuthenticationSource authenticationSource, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(projectsSource, "projectsSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Stored before the lambdas are created and passed on, because they read it through the
        // outer instance whenever userAwareFlow runs them.
        this.projectsSource = projectsSource;
        // A single ReportMessage builds all three flows, so they react to the same authentication
        // and network state.
        ReportMessage reportMessage = new ReportMessage(authenticationSource, networkStatePublisher);
        this.activeProject = reportMessage.userAwareFlow((Function1) (new ActiveProjectLambda((Continuation) null)));
        this.allProjects = reportMessage.userAwareFlow((Function1) (new AllProjectsLambda((Continuation) null)));
        this.projectTiers = reportMessage.userAwareFlow((Function1) (new ProjectTiersLambda((Continuation) null)));
    }

    @Override
    public SharedFlow getTiersFlow() {
        return this.projectTiers;
    }

    @Override
    public Flow<Result<ProjectState.Active>> getActiveProjectFlow() {
        return this.activeProject;
    }

    @Override
    public Flow<Result<List<ProjectState>>> getProjectsFlow() {
        return this.allProjects;
    }

    @Override
    public Object activateProject(String projectSystemName, Continuation<? super Unit> continuation) {
        // projectSystemName is not null-checked here and goes straight to the wrapped repository
        // together with the caller's continuation.
        Object outcome = this.projectsSource.activateProject(projectSystemName, continuation);
        // If the wrapped call suspended, the marker must go up unchanged so that the caller
        // suspends too. The wrapped repository then resumes the caller's continuation itself, so
        // the Unit mapping below does not apply on that path.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            // When the call completes without suspending, the wrapped return value is discarded
            // and Unit is returned, which matches the declared Unit result.
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        // refresh and reload forward the continuation unchanged and return the wrapped result or
        // the suspension marker.
        return this.projectsSource.refresh(continuation);
    }

    @Override
    public Object reload(Continuation<? super Unit> continuation) {
        return this.projectsSource.reload(continuation);
    }
}
