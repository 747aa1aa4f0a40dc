/*
 * Turns a LayoutInflater into an ActionDetailsBinding. It inflates the details layout without a
 * parent, looks up each required child view by id in a fixed order and builds the binding from
 * what it finds. The related-products and similar-actions includes are checked by hand, while
 * learn-more and watch go through ItemsListBinding.bind. Before each lookup the sought id is
 * recorded, so the first absent view decides the message of the NullPointerException that ends
 * every failed inflation. INSTANCE is the single inflater that ActionDetailsFragment passes to its
 * base class.
 */
package action.details;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionDetailsBinding;
import app.binding.ItemsListBinding;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl and implements Function1, so it can be passed wherever a
 * one-argument inflate function is expected.
 */
public final class ActionDetailsInflater extends FunctionReferenceImpl implements Function1 {
   public static final ActionDetailsInflater INSTANCE = new ActionDetailsInflater();

   /**
    * Returns a binding only when every required view is present. Every other path ends in a
    * NullPointerException that names the missing view's resource.
    */
   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater)p0;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // No parent is given and attachToRoot is false, so the inflated view comes back detached.
      View view = inflater.inflate(eco.getgreen.R.layout.fragment_action_details, null, false);
      // missingId always holds the id about to be checked, and a null lookup skips every inner
      // block to reach the throw at the end. Example: if close is absent, missingId is close when
      // its lookup returns null, and the message names the close resource.
      int missingId = eco.getgreen.R.id.accept_layout;
      missing: {
         // accept_layout and, later, leaf must be present but are not kept in the binding.
         if ((ConstraintLayout)ViewBindings.findChildViewById(view, eco.getgreen.R.id.accept_layout) != null) {
            missingId = eco.getgreen.R.id.categories;
            RecyclerView categories = (RecyclerView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.categories);
            if (categories != null) {
               missingId = eco.getgreen.R.id.close;
               ImageView close = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.close);
               if (close != null) {
                  missingId = eco.getgreen.R.id.complete;
                  Button complete = (Button)ViewBindings.findChildViewById(view, eco.getgreen.R.id.complete);
                  if (complete != null) {
                     missingId = eco.getgreen.R.id.description;
                     TextView description = (TextView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.description);
                     if (description != null) {
                        missingId = eco.getgreen.R.id.difficulty;
                        ImageView difficulty = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.difficulty);
                        if (difficulty != null) {
                           missingId = eco.getgreen.R.id.frequency;
                           ImageView frequency = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.frequency);
                           if (frequency != null) {
                              missingId = eco.getgreen.R.id.image;
                              ImageView image = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.image);
                              if (image != null) {
                                 missingId = eco.getgreen.R.id.impact;
                                 TextView impact = (TextView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.impact);
                                 if (impact != null) {
                                    missingId = eco.getgreen.R.id.leaf;
                                    if ((ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.leaf) != null) {
                                       missingId = eco.getgreen.R.id.leaf_count;
                                       TextView leafCount = (TextView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.leaf_count);
                                       if (leafCount != null) {
                                          missingId = eco.getgreen.R.id.learn_more;
                                          View learnMoreView = ViewBindings.findChildViewById(view, eco.getgreen.R.id.learn_more);
                                          if (learnMoreView != null) {
                                             // Learn-more is handed to ItemsListBinding.bind
                                             // instead of being checked field by field like the
                                             // related-products and similar-actions includes.
                                             ItemsListBinding learnMore = ItemsListBinding.bind(learnMoreView);
                                             missingId = eco.getgreen.R.id.menu;
                                             ImageView menu = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.menu);
                                             if (menu != null) {
                                                missingId = eco.getgreen.R.id.partner_image;
                                                ImageView partnerImage = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.partner_image);
                                                if (partnerImage != null) {
                                                   missingId = eco.getgreen.R.id.related_products;
                                                   View relatedProductsView = ViewBindings.findChildViewById(view, eco.getgreen.R.id.related_products);
                                                   if (relatedProductsView != null) {
                                                      // Inside the related-products include, a separate id
                                                      // tracks items and then title. A miss there throws
                                                      // just below, using the include's own resources,
                                                      // instead of reaching the outer throw.
                                                      int relatedMissingId = eco.getgreen.R.id.items;
                                                      RecyclerView relatedItems = (RecyclerView)ViewBindings.findChildViewById(relatedProductsView, eco.getgreen.R.id.items);
                                                      if (relatedItems != null) {
                                                         TextView relatedTitle = (TextView)ViewBindings.findChildViewById(relatedProductsView, eco.getgreen.R.id.title);
                                                         if (relatedTitle != null) {
                                                            // The include's root is cast to LinearLayout, so the
                                                            // layout must use a LinearLayout there or this line
                                                            // fails with a ClassCastException.
                                                            ItemsListBinding relatedProducts = new ItemsListBinding((LinearLayout)relatedProductsView, relatedItems, relatedTitle);
                                                            missingId = eco.getgreen.R.id.save;
                                                            ImageButton save = (ImageButton)ViewBindings.findChildViewById(view, eco.getgreen.R.id.save);
                                                            if (save != null) {
                                                               missingId = eco.getgreen.R.id.share;
                                                               ImageView share = (ImageView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.share);
                                                               if (share != null) {
                                                                  missingId = eco.getgreen.R.id.similar_actions;
                                                                  View similarActionsView = ViewBindings.findChildViewById(view, eco.getgreen.R.id.similar_actions);
                                                                  if (similarActionsView != null) {
                                                                     int similarMissingId = eco.getgreen.R.id.items;
                                                                     RecyclerView similarItems = (RecyclerView)ViewBindings.findChildViewById(similarActionsView, eco.getgreen.R.id.items);
                                                                     if (similarItems != null) {
                                                                        // similar_actions must also contain a subtitle view,
                                                                        // which is checked here but not stored in the
                                                                        // binding.
                                                                        if ((TextView)ViewBindings.findChildViewById(similarActionsView, eco.getgreen.R.id.subtitle) != null) {
                                                                           TextView similarTitle = (TextView)ViewBindings.findChildViewById(similarActionsView, eco.getgreen.R.id.title);
                                                                           if (similarTitle != null) {
                                                                              ItemsListBinding similarActions = new ItemsListBinding((LinearLayout)similarActionsView, similarItems, similarTitle);
                                                                              TextView title = (TextView)ViewBindings.findChildViewById(view, eco.getgreen.R.id.title);
                                                                              if (title != null) {
                                                                                 View watchView = ViewBindings.findChildViewById(view, eco.getgreen.R.id.watch);
                                                                                 if (watchView != null) {
                                                                                    ItemsListBinding watch = ItemsListBinding.bind(watchView);
                                                                                    return new ActionDetailsBinding((LinearLayout)view, categories,
                                                                                          close, complete, description, difficulty, frequency,
                                                                                          image, impact, leafCount, learnMore, menu,
                                                                                          partnerImage, relatedProducts, save, share, similarActions,
                                                                                          title, watch);
                                                                                 }
                                                                                 // From the similar-actions check onward, missingId
                                                                                 // still holds similar_actions. The misses for title
                                                                                 // and watch therefore set their own ids before
                                                                                 // breaking out.
                                                                                 missingId = eco.getgreen.R.id.watch;
                                                                                 break missing;
                                                                              }
                                                                              missingId = eco.getgreen.R.id.title;
                                                                              break missing;
                                                                           }
                                                                           similarMissingId = eco.getgreen.R.id.title;
                                                                        } else {
                                                                           similarMissingId = eco.getgreen.R.id.subtitle;
                                                                        }
                                                                     }
                                                                     // Misses inside similar_actions throw here with the
                                                                     // include's resources, naming items, subtitle or
                                                                     // title.
                                                                     String resourceName = similarActionsView.getResources().getResourceName(similarMissingId);
                                                                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                  }
                                                               }
                                                            }
                                                            // Reached when save, share or the similar_actions
                                                            // include is absent; missingId already names that
                                                            // view.
                                                            break missing;
                                                         }
                                                         relatedMissingId = eco.getgreen.R.id.title;
                                                      }
                                                      // Misses inside related_products end here, naming
                                                      // either items or title.
                                                      String resourceName = relatedProductsView.getResources().getResourceName(relatedMissingId);
                                                      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Every outer miss ends here, where getResourceName turns the id into its full resource name
      // for the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Records arity 1, ActionDetailsBinding as the owner, and the name and JVM signature of the
    * inflate function this reference stands for. This is function-reference metadata only; invoke
    * above does the actual work.
    */
   public ActionDetailsInflater() {
      super(1, ActionDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentActionDetailsBinding;", 0);
   }
}
