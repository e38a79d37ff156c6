/*
 * Builds one equal-width TextView tab per title. A tab click sets the pager's current item, and
 * onPageSelected moves the selected state back onto the tabs. Callers fill titles and set
 * viewPager before refreshTabs. They must also register this layout as a page-change listener,
 * because the class never adds itself.
 */
package com.kwad.devTools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.kwad.devTools.R;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs, one per title, bound to a ViewPager both ways. */
public class KsTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

  /**
   * viewPager is read in refreshTabs and on every tab click, so it must be set before either runs.
   */
  public ViewPager viewPager;
  public final List<String> titles = new ArrayList<>();

  public KsTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void refreshTabs() {
    // Rebuilding from scratch lets titles change between calls without leaving old tabs behind.
    removeAllViews();
    for (int i = 0; i < titles.size(); i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setText(titles.get(i));
      tab.setGravity(Gravity.CENTER);
      tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.ksad_text_selectable));
      tab.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewPager.setCurrentItem(position);
        }
      });
      // A width of 0 with weight 1 shares the row evenly among the tabs.
      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
    // This marks the pager's current page, so the selection is right before any page change
    // happens.
    selectTab(viewPager.getCurrentItem());
  }

  private void selectTab(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setSelected(i == position);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    selectTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
