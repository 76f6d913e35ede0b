/*
 * Holds wallet fields as public members for WalletBean$$JsonObjectMapper, which maps every
 * non-private field under its own name.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class WalletBean implements Serializable {
    public String bankCardNo;
    public String bankName;
    public String beans;
    public String coin;
    public boolean isBindCard;
    public String preSalary;
    public String salary;


}
