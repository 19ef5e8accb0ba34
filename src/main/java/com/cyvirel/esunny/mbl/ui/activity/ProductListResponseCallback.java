/*
 * Merges one page of product results into the activity's product list and refreshes the adapter.
 * Page 1 replaces the list and later pages append to it. On a network or server failure, pageIndex
 * drops back to one below this page, so the next pull asks for the same page again. The
 * pull-to-refresh indicator is stopped on every path.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductUnits;

import java.util.ArrayList;

class ProductListResponseCallback implements ObjectCallback{

	final ProductListActivity activity;
	ProductListResponseCallback(ProductListActivity activity, int page){
		this.activity = activity;
		pageNo = page;
	}
	
	private final int pageNo;
	@Override
	public void onResult(Object obj) {
        activity.hideLoadingDialog();
        if(obj == null){
        	activity.showDialog(activity.getString(R.string.common_neterror));
        	activity.pageIndex = pageNo - 1;
        }else {
        	ResProductEntity response = (ResProductEntity)obj;
        	if(activity.isCookieInvalid(response))
        		activity.showCookieTimeoutTips(response);
        	else if("0".equals(response.status)){
         		ArrayList<ProductEntity> products = response.data;
         		if(pageNo == 1)
         			activity.products.clear();
         		if(products != null && !products.isEmpty())
         		{
         			//初始化一下数量
         			for (ProductEntity product : products) 
         			{
						// Every unit starts with a count of 1, and below, each product's selected
						// unit defaults to its first unit. Products without units keep their
						// fields as received.
						if(product.units != null && !product.units.isEmpty())
							for (ProductUnits unit : product.units) 
								unit.count = 1;
					}
         			
         			//初始化一下拆零信息
         			for (ProductEntity product : products) 
         			{
						if(product.units != null && !product.units.isEmpty())
							product.productUnit = product.units.get(0);
					}
         			activity.products.addAll(products);
         		}else 
 	   				activity.showToast("没有更多数据");
         		
         		// The adapter is reset even when the page is empty, so a first page with no data
         		// shows a cleared list.
         		activity.adapter.setProducts(activity.products);
			}else {
		   		 activity.showDialog(response.getErrorMsg());
		   		 activity.pageIndex = pageNo - 1;
			}
        }
        
        activity.listView.onRefreshComplete();
	}
	
}
