/*
 * Loads the next product page when the list is pulled up; pulling down does nothing.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ProductListPullListener implements OnRefreshListener2<ListView>{

    final ProductListActivity activity;
    ProductListPullListener(ProductListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)    {}

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageIndex is raised before the call, so from page 2 the request asks for page 3.
        // ProductListResponseCallback sets it back to one below its page on failure.
        activity.searchProducts(++activity.pageIndex, activity.categoryId, activity.brandId, activity.scanResult);
    }

}
