package com.stark.imgedit.model;

/** One tool in a list: its name, icon and type. */
public class FuncBean {
    public String name;
    public int iconRes;
    public int type;

    public FuncBean(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }
}
