package com.velvolor.drgourd.data.http.gourdbean;

import java.io.Serializable;

/**
 * A service a community offers: hasSystem 1 for a built-in one, 2 for one the doctor added;
 * serviceStatus 0 when it is on.
 */
public class CmnyServiceBean implements Serializable {
    public int hasSystem;
    public String serviceName;
    public int serviceStatus;
}
