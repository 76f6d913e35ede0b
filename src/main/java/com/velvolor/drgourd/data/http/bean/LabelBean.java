package com.velvolor.drgourd.data.http.bean;

/**
 * A tag of the "good at" flow list and whether it is picked.
 */
public class LabelBean {
    public String name;
    public boolean isChoose;
}
