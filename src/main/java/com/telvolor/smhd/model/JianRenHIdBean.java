/*
 * Serializable holder for one public int, HealthCategoryId, zero when unset.
 */
package com.telvolor.smhd.model;

import java.io.Serializable;

public class JianRenHIdBean implements Serializable{

    public int HealthCategoryId;
}
