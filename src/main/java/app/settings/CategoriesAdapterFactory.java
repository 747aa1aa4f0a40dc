package app.settings;

import app.checkable.CheckableAdapter;

public

final class CategoriesAdapterFactory extends np.l_2 implements mp.a_2 {
    public static final CategoriesAdapterFactory INSTANCE = new CategoriesAdapterFactory();

    @Override
    public final Object invoke() {
        return new CheckableAdapter();
    }

    public CategoriesAdapterFactory() {
        super(0);
    }
}
