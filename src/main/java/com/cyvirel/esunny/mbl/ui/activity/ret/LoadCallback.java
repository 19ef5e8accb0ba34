/*
 * Applies one page of product lines, requested by RetProductActivity.loadPage, to that activity.
 * It keeps the page it was created for: page 1 replaces the accumulated list, later pages append,
 * and on a network or server error the activity's counter is set back to one below that page. Each
 * line has its units priced and its own unit attached before the activity refilters.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ret.RetUnits;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity.RetOrderHeader;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity.RetOrderProductLine;

import java.util.ArrayList;

final class LoadCallback implements ObjectCallback {

	@Override
	public final void onResult(Object result) {
		activity.hideLoadingDialog();
		if(result == null) {
        	activity.showDialog(activity.getString(R.string.common_neterror));
        	// Rolling back to page - 1 undoes the pre-increment done by RefreshListener, so a
        	// failed page 3 leaves the counter at 2 and the next pull asks for 3 again.
        	activity.page = page - 1;
        	activity.listView.onRefreshComplete();
        } else {
        	RetWaitOrderEntity bre = (RetWaitOrderEntity) result;
        	if(activity.isCookieInvalid(bre)) {
        		activity.showCookieTimeoutTips(bre);
        	} else {
            	if("0".equals(bre.status)) {
            		if(page == 1) {
            			activity.allLines.clear();
            		}
            		
            		ArrayList<RetOrderHeader> list = bre.data;
            		
            		if(list != null) {
            			for (RetOrderHeader x : list) {
                			ArrayList<RetOrderProductLine> lines = x.orderLines;
                			
                			for (RetOrderProductLine p : lines) {
                				for (RetUnits u : p.units) {
            						// Every unit of a line takes the line's quantity as its count,
            						// and its price is the line's minimum unit price times the
            						// unit's rate; e.g. a minimum of 2.5 with rate 10 gives 25.
            						u.count = Integer.parseInt(p.qty);
            						u.price = p.getMinUnitPrice() * u.prate;
								}
                			}
                			
                			for (RetOrderProductLine p : lines) {
								for (RetUnits u : p.units) {
									if(u.unit.equals(p.unit)) {
										p.productUnit = u;
										break;
									}
								}
								p.ordercode = x.ordercode;
							}
                			
                			activity.allLines.addAll(lines);
            			}
            		} else {
            			activity.showToast("没有更多数据");
            		}
            		
            		activity.filterLines();
            	} else {
            		activity.showDialog(bre.getErrorMsg());
            		activity.page = page - 1;
            	}
            	
        	}
        	
        	activity.listView.onRefreshComplete();
        }
	}

	LoadCallback(RetProductActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	final RetProductActivity activity;
	private final int page;
}
