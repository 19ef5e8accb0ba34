/*
 * Carries no value: implementations read the choice from the picker itself.
 */
package com.cyvirel.esunny.mbl.ui.listener;

/**
 * 选择框选中一项后回调.
 */
public interface AddressPickerListener {
    void onSelected();
}
