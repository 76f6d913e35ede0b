/*
 * Holds one work draft's details for JSON mapping, and for Java serialisation since it is
 * Serializable. Under NONPRIVATE_FIELDS every public field is mapped under its own name.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WorkDraftDetailsBean implements Serializable {

    public String      avatarUrl;
    public String      cmnyId;
    public String      content;
    public String      cover;
    public boolean     hasCollect;
    public int         hasMedia;
    public long        id;
    public String      labelName;
    public List<String> picture;
    /**
     * A plain string mapped independently of the picture list above; neither is derived from the
     * other.
     */
    public String      pictures;
    public String      qustionId;
    public String      title;
    public long        userId;
}
