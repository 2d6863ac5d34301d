/*
 * Connects the contract screen's views to the activity's fields and routes their clicks to its
 * onClick. bind looks up each view by resource id in the source, casts it to the field's declared
 * type and stores it on the target. Views described with "method 'onClick'" also get a listener
 * that passes the clicked view to target.onClick. unbind clears the same fields, so any field read
 * after unbind is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Typed on any subclass of the activity, so one binder serves every subtype; the fields it writes
 * have no access modifier, which is why this class must sit in the same package.
 */
public class FMContractManage_4_Activity$$ViewBinder<T extends FMContractManage_4_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each lookup is required: findRequiredView
   * fails with the given description, naming the field, when the id is not in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once; onClick then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title gets no listener; onClick reads its text to decide whether back leaves the screen
    // or only leaves history mode.
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.iv_history_contract, "field 'ivHistoryContract' and method 'onClick'");
    target.ivHistoryContract = finder.castView(view, R.id.iv_history_contract, "field 'ivHistoryContract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder' and method 'onClick'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_order_history, "field 'addOrderHistory' and method 'onClick'");
    target.addOrderHistory = finder.castView(view, R.id.add_order_history, "field 'addOrderHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field and its clear button are only stored; neither gets a click listener here.
    view = finder.findRequiredView(source, R.id.query, "field 'query'");
    target.query = finder.castView(view, R.id.query, "field 'query'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear'");
    target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // Underline bars are declared as plain View, so no cast is needed; the colour reset methods
    // paint the selected one blue.
    target.viewAll = view;
    view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
    target.rlAll = finder.castView(view, R.id.rl_all, "field 'rlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.viewNew = view;
    view = finder.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'onClick'");
    target.rlNew = finder.castView(view, R.id.rl_new, "field 'rlNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_will_due, "field 'tvWillDue'");
    target.tvWillDue = finder.castView(view, R.id.tv_will_due, "field 'tvWillDue'");
    view = finder.findRequiredView(source, R.id.view_will_due, "field 'viewWillDue'");
    target.viewWillDue = view;
    view = finder.findRequiredView(source, R.id.rl_will_due, "field 'rlWillDue' and method 'onClick'");
    target.rlWillDue = finder.castView(view, R.id.rl_will_due, "field 'rlWillDue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn'");
    target.tvGoOn = finder.castView(view, R.id.tv_go_on, "field 'tvGoOn'");
    view = finder.findRequiredView(source, R.id.view_go_on, "field 'viewGoOn'");
    target.viewGoOn = view;
    view = finder.findRequiredView(source, R.id.rl_go_on, "field 'rlGoOn' and method 'onClick'");
    target.rlGoOn = finder.castView(view, R.id.rl_go_on, "field 'rlGoOn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container rows forward clicks too, but onClick has no case for their ids, so these
    // clicks, like those on tv_all, change nothing.
    view = finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer' and method 'onClick'");
    target.llTopContainer = finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_done, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tv_done, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.view_done, "field 'viewDone'");
    target.viewDone = view;
    view = finder.findRequiredView(source, R.id.rl_done, "field 'rlDone' and method 'onClick'");
    target.rlDone = finder.castView(view, R.id.rl_done, "field 'rlDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_out, "field 'tvCheckOut'");
    target.tvCheckOut = finder.castView(view, R.id.tv_check_out, "field 'tvCheckOut'");
    view = finder.findRequiredView(source, R.id.view_check_out, "field 'viewCheckOut'");
    target.viewCheckOut = view;
    view = finder.findRequiredView(source, R.id.rl_check_out, "field 'rlCheckOut' and method 'onClick'");
    target.rlCheckOut = finder.castView(view, R.id.rl_check_out, "field 'rlCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top_container_history, "field 'llTopContainerHistory' and method 'onClick'");
    target.llTopContainerHistory = finder.castView(view, R.id.ll_top_container_history, "field 'llTopContainerHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view gets its adapter the first time setDiffAdapterData runs.
    view = finder.findRequiredView(source, R.id.lv_contract_detail, "field 'lvContractDetail'");
    target.lvContractDetail = finder.castView(view, R.id.lv_contract_detail, "field 'lvContractDetail'");
  }

  /**
   * Nulls each of the 28 fields that bind assigned, in the same order, so the activity holds no
   * view references afterwards.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tittle = null;
    target.ivHistoryContract = null;
    target.addOrder = null;
    target.addOrderHistory = null;
    target.query = null;
    target.searchClear = null;
    target.tvAll = null;
    target.viewAll = null;
    target.rlAll = null;
    target.tvNew = null;
    target.viewNew = null;
    target.rlNew = null;
    target.tvWillDue = null;
    target.viewWillDue = null;
    target.rlWillDue = null;
    target.tvGoOn = null;
    target.viewGoOn = null;
    target.rlGoOn = null;
    target.llTopContainer = null;
    target.tvDone = null;
    target.viewDone = null;
    target.rlDone = null;
    target.tvCheckOut = null;
    target.viewCheckOut = null;
    target.rlCheckOut = null;
    target.llTopContainerHistory = null;
    target.lvContractDetail = null;
  }
}
