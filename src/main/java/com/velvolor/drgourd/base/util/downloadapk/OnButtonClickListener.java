package com.velvolor.drgourd.base.util.downloadapk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The button click listener.
 */
public interface OnButtonClickListener {
    /**
     * the IDs of some buttons.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ID {
    }

    /**
     * The id of the update button.
     */
    int UPDATE = 0;
    /**
     * The id of the cancel button.
     */
    int CANCEL = 1;

    /**
     * To handle the event of the button click.
     *
     * @param id the id of the button.
     */
    void onButtonClick(@ID int id);
}
