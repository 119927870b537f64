/*
 * Holds one editable form row: its label, an optional tip, the value, the hint for an empty value
 * and a required flag, all set through the constructors.
 */
package com.britevan.anchorcenter.bean;

/**
 * One row of the anchor application form: its label (with an optional tip after it), its value,
 * the hint shown while the value is empty, and whether submitting needs it (isRequired 1).
 */
public class EditAnchorItemBean {
    public String name;
    public String nameTip;
    public String value;
    public String hint;
    public int isRequired;

    public EditAnchorItemBean(String name, String value, String hint, int isRequired) {
        // Passes an empty tip, so rows built with this constructor have a non-null nameTip.
        this(name, "", value, hint, isRequired);
    }

    public EditAnchorItemBean(String name, String nameTip, String value, String hint, int isRequired) {
        this.name = name;
        this.nameTip = nameTip;
        this.value = value;
        this.hint = hint;
        this.isRequired = isRequired;
    }
}
