/*
 * Declares the activity-scoped injector for the order detail screen, which depends on the app
 * component and uses the order detail module.
 */
package com.lanrovio.chstz.ui.orderdetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chstz.ui.orderdetail.OrderDetailActivity;

import dagger.Component;

@YCActivityScope
@Component(modules = OrderDetailModule.class, dependencies = YCAppComponent.class)
public interface OrderDetailComponent {
   void inject(OrderDetailActivity activity);
}
