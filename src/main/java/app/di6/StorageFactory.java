package app.di6;

import app.dynamiclinks.DeepLinkHandlerImpl;
import errors.ExceptionHandler;
import functions.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import scope.ApplicationScope;

/**
 * Factory registered in AppModuleDefinitions for LinkCallback. It builds one DeepLinkHandlerImpl.
 */
public final class StorageFactory extends Lambda implements Function2 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public final Object invoke(Object single, Object it) {
        tr.b_2 $this$single = (tr.b_2) single;
        qr.a_2 parameters = (qr.a_2) it;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both dependencies are fetched by class from $this$single; parameters is only
        // null-checked.
        return new DeepLinkHandlerImpl((ApplicationScope) $this$single.a(null, Reflection.getOrCreateKotlinClass(ApplicationScope.class), null), (ExceptionHandler) $this$single.a(null, Reflection.getOrCreateKotlinClass(ExceptionHandler.class), null));
    }

    public StorageFactory() {
        super(2);
    }
}
