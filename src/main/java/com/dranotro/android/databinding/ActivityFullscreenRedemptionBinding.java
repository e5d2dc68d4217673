/*
 * Binds the fullscreen redemption layout to typed references for its thirteen children, with a
 * RelativeLayout root. The children are the circle's colour and alpha views, head, subhead, icon,
 * and points amount, quantity and icon, plus a PointProgressLargeView, title and top texts, and
 * close and next buttons. The one-argument inflate delegates with no parent, the three-argument
 * inflate creates the view tree, and bind collects the children in a fixed order before building
 * the binding. A missing child makes bind throw a NullPointerException naming the first absent ID,
 * so a partly filled binding is never returned.
 */
package com.dranotro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotro.android.R;
import com.dranotro.android.utils.widgets.PointProgressLargeView;

public final class ActivityFullscreenRedemptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleActionPointsAmount;

  @NonNull
  public final ImageView circleActionPointsIcon;

  @NonNull
  public final TextView circleActionPointsQuantity;

  /**
   * circleAlpha and circleColor are typed as plain View, so only generic View members are
   * available on them without a cast.
   */
  @NonNull
  public final View circleAlpha;

  @NonNull
  public final View circleColor;

  @NonNull
  public final TextView circleHead;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView circleSubhead;

  @NonNull
  public final Button close;

  @NonNull
  public final Button next;

  /**
   * The view found under this ID must be a PointProgressLargeView, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PointProgressLargeView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView top;

  private ActivityFullscreenRedemptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView circleActionPointsAmount, @NonNull ImageView circleActionPointsIcon,
      @NonNull TextView circleActionPointsQuantity, @NonNull View circleAlpha,
      @NonNull View circleColor, @NonNull TextView circleHead, @NonNull ImageView circleIcon,
      @NonNull TextView circleSubhead, @NonNull Button close, @NonNull Button next,
      @NonNull PointProgressLargeView progress, @NonNull TextView title, @NonNull TextView top) {
    this.rootView = rootView;
    this.circleActionPointsAmount = circleActionPointsAmount;
    this.circleActionPointsIcon = circleActionPointsIcon;
    this.circleActionPointsQuantity = circleActionPointsQuantity;
    this.circleAlpha = circleAlpha;
    this.circleColor = circleColor;
    this.circleHead = circleHead;
    this.circleIcon = circleIcon;
    this.circleSubhead = circleSubhead;
    this.close = close;
    this.next = next;
    this.progress = progress;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_* attributes into layout
    // params against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the returned view is the layout root that bind expects;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id holds the
    // last ID attempted, so with circle_head absent the message names circle_head even though
    // earlier lookups succeeded.
    missingId: {
      id = R.id.circle_action_points_amount;
      TextView circleActionPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (circleActionPointsAmount == null) {
        break missingId;
      }

      id = R.id.circle_action_points_icon;
      ImageView circleActionPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleActionPointsIcon == null) {
        break missingId;
      }

      id = R.id.circle_action_points_quantity;
      TextView circleActionPointsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (circleActionPointsQuantity == null) {
        break missingId;
      }

      id = R.id.circle_alpha;
      View circleAlpha = ViewBindings.findChildViewById(rootView, id);
      if (circleAlpha == null) {
        break missingId;
      }

      id = R.id.circle_color;
      View circleColor = ViewBindings.findChildViewById(rootView, id);
      if (circleColor == null) {
        break missingId;
      }

      id = R.id.circle_head;
      TextView circleHead = ViewBindings.findChildViewById(rootView, id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.circle_subhead;
      TextView circleSubhead = ViewBindings.findChildViewById(rootView, id);
      if (circleSubhead == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      PointProgressLargeView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityFullscreenRedemptionBinding((RelativeLayout) rootView,
          circleActionPointsAmount, circleActionPointsIcon, circleActionPointsQuantity, circleAlpha,
          circleColor, circleHead, circleIcon, circleSubhead, close, next, progress, title, top);
    }
    // Resolves the numeric ID to its full resource name, so the exception text identifies the
    // layout element rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
