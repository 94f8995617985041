/*
 * Declares no fields or methods, so instances carry no state and inherit all behavior from Object.
 */
package com.telvolor.smhd.model;

public class PublishMessageBean {
}
