/*
 * Declares no state or behaviour; an instance conveys only its type.
 */
package com.telvolor.smhd.model;

public class MessageChangeBean {
}
