/*
 * Shows a one-row menu for loans. Tapping the row opens a dialog for the agent and customer
 * numbers. The dialog is built once and then reused. Its two edit fields are package-visible, and
 * so is the service: WebankDialogClickListener reads those fields and calls the service to sign
 * in. WebankSignCallback then opens the loan page.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.WebankController;
import com.cyvirel.esunny.mbl.entity.WebankEntity;
import com.cyvirel.esunny.mbl.ui.adapter.WebankAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

import java.util.ArrayList;

/**
 * 我的贷款
 */
public final class WebankFragment extends BaseFragment implements AdapterView.OnItemClickListener {
  private ListView messageList;
  private WebankAdapter adapter;
  private ArrayList<WebankEntity> items;
  /**
   * Created when the fragment is constructed, so it is ready before any dialog click can use it.
   */
  WebankController webankService = new WebankController();
  private Dialog inputDialog;
  EditText oaNumberEdit;
  EditText customerCodeEdit;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_webank, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setTitle("贷款");
    messageList = (ListView) findViewById(R.id.lv_message);
    adapter = new WebankAdapter(getActivity());
    messageList.setAdapter(adapter);
    messageList.setOnItemClickListener(this);
    items = new ArrayList<>();
    // The single menu row has item code 0, which is the only case onItemClick handles.
    items.add(new WebankEntity(0, "我要借款"));
    adapter.setWebanks(items);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    WebankEntity entity = (WebankEntity) adapter.getItem(position);
    switch (entity.item) {
      case 0:
        // The dialog and its field references are looked up once. The edit fields stay null until
        // the row is first tapped, and the click listener needs them.
        if (inputDialog == null) {
          inputDialog = DialogFactory.createContentEditDialog(getActivity(),
              "输入经办人OA号", "输入经办人OA号，若不清楚，请与您的销售员联系。",
              "好", new WebankDialogClickListener(this), "请输入经办人OA号", "请输入客户编号", "请输入客户编号");
          oaNumberEdit = (EditText) inputDialog.findViewById(R.id.et_new_product_classify);
          customerCodeEdit = (EditText) inputDialog.findViewById(R.id.et_edit_customer);
        }
        inputDialog.show();
        break;
    }
  }
}
