package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;

import java.util.ArrayList;

/**
 * Merges one page of orders into activity.orderItems. pageIndex is the page this request asked
 * for.
 */
final class OrderListLoadCallback implements ObjectCallback {

    OrderListLoadCallback(OrderListActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
            activity.pageNo = pageIndex - 1;
            activity.orderListView.onRefreshComplete();
        } else {
            ResOrderEntity orderResult = (ResOrderEntity) obj;

            if (activity.isCookieInvalid(orderResult)) {
                activity.showCookieTimeoutTips(orderResult);
            } else {
                if ("0".equals(orderResult.status)) {
                    activity.statusCount = orderResult.orderstatuscount;
                    if (activity.orderItems == null)
                        activity.orderItems = new ArrayList<>();

                    // Page 1 replaces the list and later pages append. For example, loading pages
                    // 1, 2 and 3 and then refreshing leaves only page 1's items.
                    if (pageIndex == 1) {
                        activity.orderItems.clear();
                    }

                    // An empty or null page keeps what is already loaded, tells the user there is
                    // no more data and steps pageNo back, so the next load-more asks for it again.
                    if (orderResult.data == null || orderResult.data.isEmpty()) {
                        activity.showToast("没有更多数据");
                        activity.pageNo = pageIndex - 1;
                    } else {
                        activity.orderItems.addAll(orderResult.data);
                    }
                    activity.filterOrders();
                } else {
                    activity.showDialog(orderResult.getErrorMsg());
                    activity.pageNo = pageIndex - 1;
                }
            }
            // Ends the refresh indicator on any non-null response, including errors, as the null
            // branch does.
            activity.orderListView.onRefreshComplete();
        }
    }

    final OrderListActivity activity;
    private final int pageIndex;
}
