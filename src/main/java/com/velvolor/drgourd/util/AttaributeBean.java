/*
 * Holds one picker option as a display name and a numeric id, parsed by LoganSquare from its
 * non-private fields. getPickerViewText supplies name as the wheel label.
 */
package com.velvolor.drgourd.util;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AttaributeBean implements Serializable, IPickerViewData {

    public String name;
    public int id;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
