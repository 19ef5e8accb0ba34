/*
 * Merges one page of product results into the owning fragment's list. On success it sets each
 * unit's count and price, links each product to the unit named by its own unit, appends the page
 * and reapplies the filter. A null reply or a non-"0" status rolls the fragment's page counter
 * back, and every path completes the pull-to-refresh.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitProductEntityWapper;

import java.util.Iterator;

final class ProductPageCallback implements ObjectCallback {
    ProductPageCallback(RetTodoFragment owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onResult(Object obj) {
        owner.dismissProgress();
        if (obj == null) {
            owner.showErrorDialog(owner.getString(R.string.common_neterror));
            // Rolls the page counter back by one; for example, a failed load of page 3 leaves
            // pageNo at 2.
            owner.pageNo = pageIndex - 1;
            owner.todoList.onRefreshComplete();
            return;
        }
        RetWaitProductEntityWapper result = (RetWaitProductEntityWapper) obj;
        if (RetTodoFragment.isLoginExpired(result)) {
            owner.showEntityError(result);
        } else if ("0".equals(result.status)) {
            // Only page one replaces the list; later pages append to earlier results.
            if (pageIndex == 1)
                owner.products.clear();
            // An empty or missing page adds nothing but still falls through to the filter below.
            if (result.data == null || result.data.isEmpty())
                owner.showToast("\u6CA1\u6709\u66F4\u591A\u6570\u636E");
            else {
                Iterator<RetProductEntity> productIterator;
                // Each unit's price is the minimum unit price scaled by the unit's rate
                for (Iterator<RetProductEntity> iterator = result.data.iterator(); iterator.hasNext();) {
                    RetProductEntity product = iterator.next();
                    for (Iterator<RetUnits> unitIterator = product.units.iterator(); unitIterator.hasNext();) {
                        RetUnits unit = unitIterator.next();
                        unit.count = product.qty;
                        // Example: a minimum unit price of 2.5 and a prate of 12 give a unit price
                        // of 30, and every unit takes the product's qty as its count.
                        unit.price = product.getMinUnitPrice() * unit.prate;
                    }

                }

                // Select the unit matching the product's own unit
                for (productIterator = result.data.iterator(); productIterator.hasNext();) {
                    RetProductEntity product = productIterator.next();
                    Iterator<RetUnits> unitIterator = product.units.iterator();
                    while (unitIterator.hasNext()) {
                        RetUnits currentUnit = unitIterator.next();
                        // The first unit whose name equals punit is taken; if none matches,
                        // productUnit keeps its previous value.
                        if (currentUnit.unit.equals(product.punit)) {
                            product.productUnit = currentUnit;
                            break;
                        }
                    }
                }

                owner.products.addAll(result.data);
            }
            owner.filterProducts();
        } else {
            owner.showErrorDialog(result.getErrorMsg());
            owner.pageNo = pageIndex - 1;
        }
        // Reached for every non-null result, whatever its status; a null one ends the pull above.
        owner.todoList.onRefreshComplete();
    }

    final RetTodoFragment owner;
    /**
     * Page requested for this reply; it decides whether the list is cleared and what pageNo rolls
     * back to.
     */
    private final int pageIndex;
}
