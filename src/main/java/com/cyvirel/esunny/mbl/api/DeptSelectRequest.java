/*
 * Request that submits a department choice, plus an optional second value, and expects a
 * DeptSelectEntity back.
 */
package com.cyvirel.esunny.mbl.api;

import android.text.TextUtils;

import com.android.volley.Response;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.DeptSelectEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择部门请求
 */
final class DeptSelectRequest extends ApiRequest<DeptSelectEntity> {
    private final String deptId;
    private final String ntCno;

    DeptSelectRequest(String url, Response.Listener<DeptSelectEntity> success, Response.ErrorListener error, String deptId, String ntCno) {
        super(url, success, error);
        this.deptId = deptId;
        this.ntCno = ntCno;
    }

    @Override
    public Map<String, String> getParams() {
        // Capacity 2 matches the most entries this method can add.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("buyerSelDeptId", deptId);
        // "-1" and "0" mean no selection
        if (!TextUtils.isEmpty(ntCno) && !"-1".equals(ntCno) && !"0".equals(ntCno)) {
            // Example: ntCno "12" adds buyerSelNtCno=12, while null, "", "-1" or "0" leave only
            // buyerSelDeptId in the map.
            params.put("buyerSelNtCno", ntCno);
        }
        return params;
    }
}
