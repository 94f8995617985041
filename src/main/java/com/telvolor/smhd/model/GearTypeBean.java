/*
 * Pairs a gear type id with its name as public fields.
 */
package com.telvolor.smhd.model;

public class GearTypeBean {

        public int GearTypeId;
        public String GearTypeName;
}
