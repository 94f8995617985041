/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.telvolor.smhd.model;

public class AssociationPubMsgBean {
}
