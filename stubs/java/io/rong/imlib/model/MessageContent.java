// Plain stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (IM cloud host, not rebuilt): the
// base of message bodies.
package io.rong.imlib.model;

public abstract class MessageContent {
}
