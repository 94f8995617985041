// Plain stand-in for RongCloud IMKit's io.rong.imkit.model.UIConversation (IM cloud host, not rebuilt).
package io.rong.imkit.model;

public class UIConversation {
}
