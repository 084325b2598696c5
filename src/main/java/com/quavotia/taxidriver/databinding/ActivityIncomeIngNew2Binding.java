/*
 * Binds the income screen variant whose LinearLayout root holds a back button, a TabLayout, two
 * TextViews and a ViewPager. inflate creates the tree and defers to bind. bind resolves the five
 * children in order and fails with the first missing id, so every field of a returned binding is
 * set.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavotia.taxidriver.R;

public final class ActivityIncomeIngNew2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIncomeIngNew2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoBack, @NonNull TabLayout tabLayout,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.tabLayout = tabLayout;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeIngNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and uses its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeIngNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is attached to only when
    // attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.activity_income_ing_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeIngNew2Binding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked up, so the failure path can report
    // which lookup found nothing.
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = rootView.findViewById(id);
      if (btnGoBack == null) {
        break missingId;
      }

      // The TabLayout is found like any other child. A view with this id but another class throws
      // ClassCastException on assignment.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = rootView.findViewById(id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = rootView.findViewById(id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ActivityIncomeIngNew2Binding((LinearLayout) rootView, btnGoBack, tabLayout,
          tvExplainContent, tvExplainTitle, viewPager);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
