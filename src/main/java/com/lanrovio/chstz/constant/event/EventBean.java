package com.lanrovio.chstz.constant.event;

/**
 * An RxBus event carrying one of the EventConstant codes.
 */
public class EventBean {
    private int event;

    public EventBean(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
