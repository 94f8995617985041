/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package com.telvolor.smhd.model;

public class CommunityRefshBean {
}
