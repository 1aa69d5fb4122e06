/*
 * Event carrying one final Lottery reference, set once at construction; a null argument is stored
 * unchanged.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;

public class ReceivedLotteryEvent {
    public final Lottery lottery;

    public ReceivedLotteryEvent(Lottery lottery) {
        this.lottery = lottery;
    }
}
