package com.cyvirel.esunny.mbl.ui.shop;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.ui.custom.pulllist.OnRefreshListener2;
import com.cyvirel.esunny.mbl.ui.custom.pulllist.PullToRefreshBase;

/**
 * 列表刷新监听，加载更多时请求下一页
 */

final class ProductListRefreshListener implements OnRefreshListener2<ListView> {
  private final ProductListFragment fragment;

  ProductListRefreshListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView) {
  }

  @Override
  public void onLoadMore() {
    // The page field is advanced before the request, e.g. 1 to 2, and the callback then appends
    // page 2.
    fragment.loadPage(++fragment.page);
  }
}
