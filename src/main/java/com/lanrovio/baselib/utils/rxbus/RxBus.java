/*
 * Event bus built on one shared RxJava subject. post pushes any object into the stream, and
 * register subscribes each public @Subscribe method with exactly one parameter to the events of
 * that parameter's type. All subscriptions of one subscriber go into a CompositeDisposable keyed
 * by that object, so unregister can dispose them together. A subscriber only receives events
 * posted while it is registered, because the subject keeps no past events.
 */
package com.lanrovio.baselib.utils.rxbus;

import com.lanrovio.baselib.utils.LogUtil;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线：register 查找 {@link Subscribe} 方法，post 的事件按参数类型分发
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * Serialized so that post may be called from several threads at once without breaking the
     * stream's call order.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    /**
     * Keys are compared with the subscriber's equals and hashCode, and the map is only touched
     * inside the synchronized register and unregister.
     */
    private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

    /**
     * Double-checked locking: the volatile field lets other threads see the instance fully built
     * once it has been set.
     */
    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 同一对象重复注册只生效一次
     */
    public synchronized void register(final Object subscriber) {
        if (mSubscriptions.containsKey(subscriber)) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        // getMethods returns public methods only, inherited ones included.
        for (final Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || method.getParameterTypes().length != 1) {
                continue;
            }
            // ofType lets through every event that is an instance of the parameter type, so a
            // handler taking a supertype also gets events of its subtypes.
            disposables.add(mBus.ofType(method.getParameterTypes()[0])
                    .observeOn(getScheduler(subscribe.threadMode()))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object event) {
                            // Handler exceptions, wrapped by invoke, are logged rather than thrown
                            // into the stream, so the subscription keeps running after a failing
                            // event.
                            try {
                                method.invoke(subscriber, event);
                            } catch (Exception e) {
                                LogUtil.e("RxBus", method.getName() + ": " + e);
                            }
                        }
                    }));
        }
        mSubscriptions.put(subscriber, disposables);
    }

    public synchronized void unregister(Object subscriber) {
        // Unregistering an object that was never registered does nothing.
        CompositeDisposable disposables = mSubscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private Scheduler getScheduler(ThreadMode threadMode) {
        switch (threadMode) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case NEW_THREAD:
                return Schedulers.newThread();
            case IO:
                return Schedulers.io();
            default:
                // Any mode not listed above uses the trampoline scheduler, which queues the work
                // on the thread that delivers the event.
                return Schedulers.trampoline();
        }
    }
}
