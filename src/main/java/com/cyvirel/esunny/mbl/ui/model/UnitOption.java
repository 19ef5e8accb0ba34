/*
 * One picker entry: label is the text shown, and value is any object, stored as given.
 */
package com.cyvirel.esunny.mbl.ui.model;

/**
 * 选择框的一项: 显示的文字和对应的值.
 */
public class UnitOption {

    public String label;
    public Object value;

    public UnitOption(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
