/*
 * An empty module: it adds no bindings to the component.
 */
package com.lanrovio.chstz.ui.orderdetail.di;

import dagger.Module;

@Module
public class OrderDetailModule {
}
