/*
 * Pairs a component record with an event record, and the constructor creates both empty so neither
 * field starts null.
 */
package com.telledex.common.vo;

import com.telledex.dtv.vo.ComponentInfo;
import com.telledex.dtv.vo.EventInfo;

public class PresentFollowingEventInfo {

    public ComponentInfo componentInfo;
    public EventInfo eventInfo;

    public PresentFollowingEventInfo() {
        this.componentInfo = new ComponentInfo();
        this.eventInfo = new EventInfo();
    }
}
