package com.velvolor.drgourd.data.http.gourdbean;

/**
 * A question-limit chip of the community form: its text, the count it stands for (0 = no limit)
 * and whether it is chosen.
 */
public class CmnyChooseLabBean {
    public String countText;
    public int count;
    public boolean isChoose;

    public CmnyChooseLabBean(String countText, int count, boolean isChoose) {
        this.countText = countText;
        this.count = count;
        this.isChoose = isChoose;
    }
}
