/*
 * Shared base for the shop fragments, holding progress, error and login dialogs, EventBus helpers
 * and the status check that network callbacks use. Each dialog is built on first use and then
 * reused, and later calls only replace its title text. Subclasses register with EventBus in
 * onActivityCreated and unregister in onDestroy. Callbacks call dismissProgress first, send status
 * "101" to showEntityError and send other failures to showErrorDialog.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import de.greenrobot.event.EventBus;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.cyvirel.esunny.mbl.util.ToastUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private ProgressDialog progressDialog;

    private Dialog dialog;

    private Dialog loginDialog;

    public UserPrefs appData = UserPrefs.getInstance();

    /**
     * The isRegistered guard makes repeated calls harmless, because EventBus throws if the same
     * subscriber is registered twice.
     */
    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * True only when status is exactly the string "101"; a null status gives false because the
     * literal is the receiver.
     */
    public static boolean isLoginExpired(BaseResEntity entity) {
        return "101".equals(entity.status);
    }

    public static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Works only after onCreateView has returned a view; before that getView() is null and this
     * throws NullPointerException.
     */
    public final View findViewById(int id) {
        return getView().findViewById(id);
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_bar_left:
                getActivity().finish();
                break;
        }
    }

    public final void startActivityOf(Class<?> clazz) {
        getActivity().startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * INVISIBLE rather than GONE keeps the space of both sides, so the title does not shift.
     */
    protected final void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(title);
        View titleBarSide = findViewById(R.id.rl_title_bar_right);
        titleBarSide.setVisibility(View.INVISIBLE);
        titleBarSide = findViewById(R.id.rl_title_bar_left);
        titleBarSide.setVisibility(View.INVISIBLE);
    }

    public final void showEntityError(BaseResEntity entity) {
        String msg = entity.getErrorMsg();
        // Built on first use with LoginRedirectListener attached; later calls reuse it and only
        // replace the title text.
        if (loginDialog == null) {
            loginDialog = DialogFactory.createDialog(getActivity(), msg, getString(R.string.common_ok), null, new LoginRedirectListener(this));
        }
        DialogFactory.setTitle(loginDialog, msg);
        // Skipped while the activity is finishing, so no dialog window is attached to an activity
        // that is going away.
        if (!getActivity().isFinishing()) {
            loginDialog.show();
        }
    }

    public final void showProgress(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        // Null or empty text falls back to a fixed default message.
        progressDialog.setMessage(TextUtils.isEmpty(text) ? "请稍等..." : text);
        if (!getActivity().isFinishing()) {
            progressDialog.show();
        }
    }

    public final void showErrorDialog(String msg) {
        if (dialog == null) {
            dialog = DialogFactory.createDialog(getActivity(), msg, getString(R.string.common_ok), null, new DialogDismissListener(this));
        }
        DialogFactory.setTitle(dialog, msg);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
    }

    public final void showToast(String text) {
        ToastUtils.showLong(getActivity(), text);
    }
}
