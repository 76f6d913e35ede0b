/*
 * Holds four int amounts. Each field maps to the JSON key of the same name and stays 0 when that
 * key is absent.
 */
package com.velvolor.drgourd.data.http.gourdbean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Doctor4BalanceBean implements Serializable {
    public int beans;
    public int coin;
    public int preSalary;
    public int salary;
}
