package com.cyvirel.esunny.mbl.ui.shop;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

/**
 * 列表刷新监听，加载更多时请求下一页
 */

final class ProductListRefreshListener implements OnRefreshListener2<ListView> {
  private final ProductListFragment fragment;

  ProductListRefreshListener(ProductListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    // The page field is advanced before the request, e.g. 1 to 2, and the callback then appends
    // page 2, or steps the field back to 1 if page 2 fails.
    fragment.loadPage(++fragment.page);
  }
}
