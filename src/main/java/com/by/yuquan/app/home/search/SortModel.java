package com.by.yuquan.app.home.search;

/**
 * One choice of a sort or filter popup: its label, the value sent to the server, and whether it is
 * the chosen one.
 */
public class SortModel {
    private final String name;
    private final String value;
    private boolean checked;

    public SortModel(String name, String value, boolean checked) {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
