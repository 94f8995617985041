/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.telvolor.smhd.model;

public class CommunityOrderBean {
}
