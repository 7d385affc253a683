package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): the type its listener receives; the app calls nothing on it. */
public interface RefreshLayout {
}
