/*
 * Called after a check change; the argument tells whether every row is checked.
 */
package com.cyvirel.esunny.mbl.ui.listener;

/**
 * 列表勾选变化后回调, 参数为是否全部勾选.
 */
public interface CheckedChangeListener {
    void onCheckedChanged(boolean allChecked);
}
