/*
 * Koin factory for the ProfileQuery singleton. It checks both arguments for null, fetches
 * ProfileSourceUserAware from the resolving Scope by exact class with no qualifier or parameters,
 * and hands it to ProfileQuery's constructor. If that lookup finds no definition, the exception
 * propagates out and no ProfileQuery is made. ModuleRegistrar registers its field-free INSTANCE
 * under ProfileQuery.
 */
package app.di;

import app.profile.query.ProfileQuery;
import app.source.ProfileSourceUserAware;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ProfileQuery on top of the user-aware profile source.
 */
public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ProfileQuery((ProfileSourceUserAware) scope.get(Reflection.getOrCreateKotlinClass(ProfileSourceUserAware.class), null, null));
    }
}
