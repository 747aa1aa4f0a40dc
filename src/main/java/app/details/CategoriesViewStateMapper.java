/*
 * Three-argument function object bound to an ActionDetailsViewModelImpl that turns an action and
 * the list of known categories into a DetailsState.Categories. The untyped invoke casts its
 * arguments and hands them to the typed overload. That overload looks up each of the action's
 * category names in the known list, keeps the first match, wraps the matches in CategoryItem and
 * reports their count beside them. The continuation is never used, so the result comes back
 * without suspending.
 */
package app.details;

import app.domain.Action;
import app.domain.Category;
import app.items.CategoryItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesViewStateMapper extends AdaptedFunctionReference implements Function3 {

    public CategoriesViewStateMapper(ActionDetailsViewModelImpl actionDetailsViewModel) {

        // Arity 3 counts the action, the category list and the continuation.
        super(3, actionDetailsViewModel, ActionDetailsViewModelImpl.class,
                "toCategoriesViewState", "toCategoriesViewState(Lagency/five/getgreen/shared/model/Action;Ljava/util/List;)Lagency/five/getgreen/shared/screen/details/DetailsState.Categories;", 4);
    }


    @Override
    public final Object invoke(Object action, Object categories, Object continuation) {

        return invoke((Action) action, (List<Category>) categories, (Continuation<? super DetailsState.Categories>) continuation);

    }

    public Object invoke(Action action, List<Category> categories, Continuation<? super DetailsState.Categories> continuation) {

        ActionDetailsViewModelImpl actionDetailsViewModel = (ActionDetailsViewModelImpl) this.receiver;

        // Calling getClass on the receiver throws if it is null; the result is discarded.
        actionDetailsViewModel.getClass();

        final Iterable<String> categoryNames = action.categories;

        Collection<Category> matchedCategories = new ArrayList<>();

        // Keep the action's category order, skipping names with no known category
        for (final String category : categoryNames) {

            final Iterator iterator = ((Iterable) categories).iterator();

            Object candidate;

            do {

                if (!iterator.hasNext()) {

                    candidate = null;

                    break;

                } else {

                    candidate = iterator.next();

                    // Example: action names [b, x, a] against known [a, b] give [b, a]; a name
                    // repeated in the action adds its Category twice.
                    if (Intrinsics.areEqual(((Category) candidate).name, category)) {
                        break;
                    }

                }

            } while (true);

            Category matchedCategory = (Category) candidate;

            if (matchedCategory != null) {
                matchedCategories.add(matchedCategory);
            }

        }

        Iterable matchedList = (List) matchedCategories;

        // Sized to the match count, since every match becomes exactly one item.
        List<CategoryItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchedList, 10));

        for (final Category plainCategory : (Iterable<Category>) matchedList) {
            destination.add(new CategoryItem(plainCategory));
        }

        return new DetailsState.Categories(destination.size(), destination);

    }

}
