// Stands in for EasyNavigationBar's com.next.easynavigation.constant.Anim (not served): the tab icon effects.
package com.next.easynavigation.constant;

public enum Anim {
    ZoomIn
}
